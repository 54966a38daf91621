/*
 * Declares an abstract scene whose single contract is a dispose method.
 */
package es7xa.rt;

public abstract class XScene {
	public abstract void dispose();
}
