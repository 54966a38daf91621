/*
 * Holds save-data settings; zoom is an int that stays zero until a caller sets it.
 */
package game.data;

public class DSaveData {
	/**存档截图缩放，百分比*/
	public int zoom;
}
