/*
 * Holds three public sprite references, back, draw1 and draw2, which callers assign directly.
 */
package es7xa.rt;

public class XButton {
	public XSprite back, draw1, draw2;
}
