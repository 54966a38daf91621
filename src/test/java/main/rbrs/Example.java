/*
 * Runs an end-to-end demonstration under Robolectric with native graphics, so bitmaps hold real
 * pixels. It fills the global data and canvas with coloured squares, asks XGameValue.MakeScene for
 * a snapshot, writes that snapshot as a PNG, and then switches the current scene through addScui.
 * It shares static state with XGameValueTest through XVal and XGameValue, so it assigns every
 * global it reads first. It reuses XGameValueTest.sprite to build the solid squares.
 */
package main.rbrs;

import static main.rbrs.XGameValueTest.sprite;

import android.graphics.Bitmap;
import android.graphics.Color;

import es7xa.rt.XButton;
import es7xa.rt.XSprite;
import es7xa.rt.XVal;

import game.canvas.CMain;
import game.canvas.CMessage;
import game.canvas.CTextChoice;
import game.canvas.CTimeBar;
import game.data.DMain;
import game.scene.XSCUI;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**Plays the rest of the player: lays out a screen, saves its snapshot, then reopens the custom UI scene*/
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {
	@Test
	public void run() throws Exception {
		XVal.GWidth = 320;
		XVal.GHeight = 80;
		XGameValue.data = new DMain();
		// Zoom 50 halves the 320x80 screen, so the printed snapshot size should be 160x40, by the
		// same scaling that XGameValueTest checks.
		XGameValue.data.System.SaveData.zoom = 50;
		XGameValue.canvas = new CMain();
		XSprite hidden = sprite(Color.MAGENTA, 40, 0, 40);
		// The magenta square is hidden, so it should be absent from the snapshot.
		hidden.visible = false;
		XGameValue.canvas.GamePictrue = new XSprite[]{sprite(Color.RED, 0, 0, 40), hidden};
		CMessage message = XGameValue.canvas.message = new CMessage();
		message.TalkWin = sprite(Color.GREEN, 80, 40, 40);
		message.NameWin = sprite(Color.YELLOW, 120, 40, 40);
		// Without these flags the talk and name windows are not drawn, and the tests expect
		// MakeScene to clear the flags afterwards.
		XGameValue.MessageTalkWin = XGameValue.MessageNameShow = true;
		CTextChoice choice = XGameValue.canvas.TextChoice = new CTextChoice();
		XButton button = new XButton();
		button.back = sprite(Color.BLUE, 200, 0, 40);
		choice.usedLits = List.of(button);
		choice.timeBar = new CTimeBar();
		choice.timeBar.top = sprite(Color.CYAN, 280, 40, 40);
		Bitmap shot = XGameValue.MakeScene();
		// The path is relative to the working directory, and FileOutputStream throws
		// FileNotFoundException if the target directory does not exist.
		String path = "target/example-scene.png";
		try (FileOutputStream out = new FileOutputStream(path)) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("snapshot " + path + " " + shot.getWidth() + "x" + shot.getHeight());
		// Starting from custom UI 0 with the flag set, addScui should dispose that scene and show
		// a new XSCUI numbered 2.
		XVal.scene = new XSCUI(0);
		XGameValue.CUIFromIndex = 2;
		XGameValue.inSCuiOpenScui = true;
		XGameValue.addScui();
		System.out.println("custom UI scene now shown: " + ((XSCUI) XVal.scene).index);
	}
}
