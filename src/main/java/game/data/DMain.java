/*
 * Creates its DGameSystem eagerly, so data.System.SaveData chains without null checks.
 */
package game.data;

public class DMain {
	public DGameSystem System = new DGameSystem();
}
