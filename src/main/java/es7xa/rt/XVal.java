/*
 * Holds mutable static globals that any code can read or overwrite directly.
 */
package es7xa.rt;

public class XVal {
	/**游戏画面大小*/
	public static int GWidth, GHeight;
	/**当前场景*/
	public static XScene scene;
}
