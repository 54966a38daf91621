/*
 * Checks XGameValue's snapshot and scene-switch behaviour under Robolectric with native graphics,
 * so bitmaps hold real pixels. Each test builds solid squares with sprite, calls MakeScene,
 * drawBitmap or addScui, and reads pixel colours back with row. The @Before method resets the
 * shared statics before each test (a 64x16 screen, zoom 100, fresh data and canvas, all message
 * flags off), because static values persist from one test to the next.
 */
package main.rbrs;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import es7xa.rt.XButton;
import es7xa.rt.XScene;
import es7xa.rt.XSprite;
import es7xa.rt.XVal;
import es7xa.rt.XViewport;

import game.canvas.CMain;
import game.canvas.CMessage;
import game.canvas.CTextChoice;
import game.canvas.CTimeBar;
import game.data.DMain;
import game.scene.XSCUI;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XGameValueTest {
	/**
	 * Short names for the solid colours the tests compare against; a 0 in an expected array means
	 * a transparent, undrawn pixel, since a new ARGB_8888 bitmap starts at 0.
	 */
	static final int R = Color.RED, G = Color.GREEN, B = Color.BLUE, W = Color.WHITE, Y = Color.YELLOW, C = Color.CYAN;

	static XSprite sprite(int color, int x, int y){
		// The default side of 8 matches the 8-pixel cells that row samples.
		return sprite(color, x, y, 8);
	}
	/**A square sprite of one colour at x, y*/
	public static XSprite sprite(int color, int x, int y, int side){
		Bitmap map = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
		// eraseColor fills every pixel, which gives a square of a single colour.
		map.eraseColor(color);
		XSprite sp = new XSprite(map);
		sp.x = x;
		sp.y = y;
		return sp;
	}
	/**The colours inside the first n 8 pixel cells of the top row*/
	static int[] row(Bitmap map, int n){
		int[] colors = new int[n];
		for (int i = 0; i < n; i++)
			colors[i] = map.getPixel(i * 8 + 2, 2);
		return colors;
	}
	@Before
	public void screen(){
		// A 64x16 screen at zoom 100 fits eight 8-pixel cells across and two down.
		XVal.GWidth = 64;
		XVal.GHeight = 16;
		XGameValue.data = new DMain();
		XGameValue.data.System.SaveData.zoom = 100;
		XGameValue.canvas = new CMain();
		// Because the flags are static, a true left by an earlier test would otherwise leak into
		// the next one.
		XGameValue.MessageTalkWin = XGameValue.MessageTalkMsgWin = XGameValue.MessageNameShow = XGameValue.MessageFaceShow = false;
	}
	@Test
	public void makeSceneDrawsLayoutAtSaveZoom(){
		// Zoom 50 shrinks each 8-pixel square to 4 and maps x 0, 16, 32, 48 to 0, 8, 16, 24, which
		// row samples at 2, 10, 18, 26, giving a 32x8 snapshot.
		XGameValue.data.System.SaveData.zoom = 50;
		XGameValue.canvas.GamePictrue = new XSprite[]{sprite(R, 0, 0)};
		XGameValue.canvas.message = new CMessage();
		XGameValue.canvas.message.TalkWin = sprite(G, 16, 0);
		// Only the talk window flag is set, so TalkWin is the only message sprite expected in the
		// snapshot.
		XGameValue.MessageTalkWin = true;
		CTextChoice choice = XGameValue.canvas.TextChoice = new CTextChoice();
		XButton button = new XButton();
		button.back = sprite(B, 32, 0);
		choice.usedLits = List.of(button);
		choice.timeBar = new CTimeBar();
		choice.timeBar.top = sprite(W, 48, 0);
		Bitmap shot = XGameValue.MakeScene();
		assertEquals(32, shot.getWidth());
		assertEquals(8, shot.getHeight());
		assertArrayEquals(new int[]{R, G, B, W}, row(shot, 4));
	}
	@Test
	public void makeSceneMessageFlagsCoverOneSnapshot(){
		// An empty picture array isolates the message sprites, and TextChoice is left null, which
		// MakeScene is expected to cope with.
		XGameValue.canvas.GamePictrue = new XSprite[0];
		CMessage m = XGameValue.canvas.message = new CMessage();
		m.TalkWin = sprite(R, 0, 0);
		m.TalkMsg = sprite(G, 0, 0);
		// TalkMsg sits at x 0, but its viewport x of 8 is expected to shift it into cell 1, to the
		// right of TalkWin.
		m.TalkMsg.viewport = new XViewport();
		m.TalkMsg.viewport.x = 8;
		m.NameWin = sprite(B, 16, 0);
		m.NameMsg = sprite(W, 24, 0);
		m.FaceBorder = sprite(Y, 32, 0);
		m.Face = sprite(C, 40, 0);
		// With all four flags on, each message sprite is expected to appear once, left to right in
		// cells 0 to 5.
		XGameValue.MessageTalkWin = XGameValue.MessageTalkMsgWin = XGameValue.MessageNameShow = XGameValue.MessageFaceShow = true;
		Bitmap shot = XGameValue.MakeScene();
		assertArrayEquals(new int[]{R, G, B, W, Y, C}, row(shot, 6));
		// Taking the first snapshot is expected to reset every message flag.
		assertFalse(XGameValue.MessageTalkWin || XGameValue.MessageTalkMsgWin || XGameValue.MessageNameShow || XGameValue.MessageFaceShow);
		shot = XGameValue.MakeScene();
		// The second snapshot is expected to keep only FaceBorder, while the other five sprites
		// depend on the cleared flags.
		assertArrayEquals(new int[]{0, 0, 0, 0, Y, 0}, row(shot, 6));
	}
	@Test
	public void makeSceneLeavesOutHiddenRecycledAndEmpty(){
		XSprite hidden = sprite(G, 0, 0);
		// The hidden green square sits over the red one, so cell 0 staying red shows that it was
		// skipped.
		hidden.visible = false;
		XSprite recycled = sprite(B, 8, 0);
		// The recycled square covers cell 1, which must stay transparent instead of failing the
		// draw.
		recycled.getBitmap().recycle();
		// A sprite built with a null bitmap is a third case expected to be left out.
		XGameValue.canvas.GamePictrue = new XSprite[]{sprite(R, 0, 0), hidden, recycled, new XSprite(null)};
		// A choice with null usedLits and a null timeBar is expected to draw nothing.
		XGameValue.canvas.TextChoice = new CTextChoice();
		Bitmap shot = XGameValue.MakeScene();
		assertArrayEquals(new int[]{R, 0}, row(shot, 2));
	}
	@Test
	public void drawBitmapPlacesSpriteTimesZoom(){
		Bitmap out = Bitmap.createBitmap(64, 16, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);
		// Zoom 2 doubles position and size: x 8 becomes 16 and the square spans 16 to 31, so cells
		// 0 and 1 stay empty and cell 2 is red.
		XGameValue.drawBitmap(canvas, sprite(R, 8, 0), new Paint(), 2f, false);
		// A null sprite is expected to be ignored without throwing.
		XGameValue.drawBitmap(canvas, null, new Paint(), 2f, true);
		assertArrayEquals(new int[]{0, 0, R}, row(out, 3));
	}
	@Test
	public void addScuiReopensAtCUIFromIndex(){
		// With the flag set, addScui is expected to dispose the old scene, setting its index to
		// -1, then install a new XSCUI at CUIFromIndex 3 and clear the flag.
		XSCUI old = new XSCUI(1);
		XVal.scene = old;
		XGameValue.CUIFromIndex = 3;
		XGameValue.inSCuiOpenScui = true;
		XGameValue.addScui();
		assertEquals(-1, old.index);
		assertEquals(3, ((XSCUI) XVal.scene).index);
		assertFalse(XGameValue.inSCuiOpenScui);
	}
	@Test
	public void addScuiKeepsSceneWithoutFlagOrXSCUI(){
		XSCUI ui = new XSCUI(1);
		XVal.scene = ui;
		// With the flag off, the scene must stay the same object and keep index 1.
		XGameValue.inSCuiOpenScui = false;
		XGameValue.addScui();
		assertSame(ui, XVal.scene);
		assertEquals(1, ui.index);
		// A non-XSCUI scene whose dispose fails the test shows that addScui leaves other scene
		// types alone, even with the flag set, which stays true.
		XScene other = new XScene(){
			public void dispose(){
				fail();
			}
		};
		XVal.scene = other;
		XGameValue.inSCuiOpenScui = true;
		XGameValue.addScui();
		assertSame(other, XVal.scene);
		assertTrue(XGameValue.inSCuiOpenScui);
	}
}
