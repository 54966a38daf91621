/*
 * Holds a choice's button list and its time bar, both assigned by callers.
 */
package game.canvas;

import es7xa.rt.XButton;
import java.util.List;

public class CTextChoice {
	public List<XButton> usedLits;
	public CTimeBar timeBar;
}
