/*
 * Scene that records a custom interface number; disposing it only overwrites that number.
 */
package game.scene;

import es7xa.rt.XScene;

public class XSCUI extends XScene {
	/**打开的自定义界面编号，释放后为-1*/
	public int index;

	public XSCUI(int index){
		this.index = index;
	}
	public void dispose(){
		index = -1;
	}
}
