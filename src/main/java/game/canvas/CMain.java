/*
 * Bundles the sprite array GamePictrue, a CMessage and a CTextChoice as public fields.
 */
package game.canvas;

import es7xa.rt.XSprite;

public class CMain {
	public XSprite[] GamePictrue;
	public CMessage message;
	public CTextChoice TextChoice;
}
