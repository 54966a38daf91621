/*
 * Pairs a bitmap fixed at construction with a public position, a visibility flag and an optional
 * viewport.
 */
package es7xa.rt;

import android.graphics.Bitmap;

public class XSprite {
	public int x, y;
	public boolean visible = true;
	public XViewport viewport;
	private Bitmap bitmap;

	public XSprite(Bitmap bitmap){
		this.bitmap = bitmap;
	}
	public Bitmap getBitmap(){
		return bitmap;
	}
}
