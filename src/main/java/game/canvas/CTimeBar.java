/*
 * Holds two public sprites, back and top, that together make up a time bar.
 */
package game.canvas;

import es7xa.rt.XSprite;

public class CTimeBar {
	public XSprite back, top;
}
