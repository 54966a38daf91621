/*
 * Holds a public x, y offset that a sprite can reference through its viewport field.
 */
package es7xa.rt;

public class XViewport {
	public int x, y;
}
