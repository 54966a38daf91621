/*
 * Creates its DSaveData eagerly, so SaveData is non-null unless a caller reassigns it.
 */
package game.data;

public class DGameSystem {
	public DSaveData SaveData = new DSaveData();
}
