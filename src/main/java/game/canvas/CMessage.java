/*
 * Holds six public sprites for the talk, name and face parts of a message.
 */
package game.canvas;

import es7xa.rt.XSprite;

public class CMessage {
	public XSprite TalkWin, TalkMsg, NameWin, NameMsg, FaceBorder, Face;
}
