/*
 * Holds the game runtime's shared static state: settings flags, the interpreter, data and canvas
 * references, resource maps and network URL strings. MakeScene snapshots the current screen into a
 * bitmap. It draws the canvas pictures, the message window parts and the choice buttons in that
 * order onto a full-screen ARGB_4444 bitmap, then scales the result by the save zoom. The four
 * Message* flags are one-shot: MakeScene draws the matching part and then clears the flag, so
 * callers must set them again before each snapshot. addScui swaps in a new XSCUI scene on request,
 * and drawBitmap places one sprite's bitmap onto a canvas.
 */
package main.rbrs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import es7xa.rt.XButton;
import es7xa.rt.XSprite;
import es7xa.rt.XVal;

import game.canvas.CMain;
import game.data.DGameSystem;
import game.data.DMain;
import game.data.DMovePic;
import game.interpreter.IMain;
import game.scene.XSCUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import main.box.data.DFileData;
import main.hot.HotPath;

public class XGameValue {
	public static int DataVersion;
	public static int AutoWaitCount = 60;
	public static float fpsZoom = 1.0f;
	public static String fileurl;
	public static Bitmap saveBitmap;
	
	public static String GamePath = "";
	/**游戏时间标记*/
	public static long gameTime;
	/**是否要放大显示*/
	public static boolean IsZoom = true;
	/**是否要反走样*/
	public static boolean IsAntiAlias = true;
	/**按键是否要按压高度反走样*/
	public static boolean IsHeightAntiAnias = true;
	/**是否要位图字库*/
	public static boolean IsUserBitmapFont = true;
	/**文本速度*/
	public static int ReadSpeed = 2;
	/**字体缩放大小*/
	public static float FontZoom = 1.0f;
	/**当前文本语句文字大小*/
	public static int CurFontSize = 18;
	/**图片字库*/
	public static XTOFont font;
	public static boolean IsButtonTwice = true;
    public static HotPath hotPath;
    public static IMain logic;
    public static DMain  data;
    public static DGameSystem system;
	public static CMain canvas;
	public static boolean isHD = true;
	public static final String XButtonPath = "Graphics/Button/";
	public static final String XUIPath = "Graphics/UI/";
	public static final String XOtherPath = "Graphics/Other/";
	/**所有当前Activity集合*/
	public static List<Activity> allActivities = new ArrayList<Activity>();
	/**资源流*/
	public static OStreamToRes stos;
	public static HashMap<String, DFileData> resMap = new HashMap<String, DFileData>();
	public static HashMap<String, DMovePic> oafs = new HashMap<String, DMovePic>();
	public static boolean isNew = false;
	public static int CUIFromIndex = -1;
	public static boolean isGameFlowersCons = false;
	public static boolean iJump = false;
	public static int intent = 999;
	/**是否是游戏中*/
	public static boolean isGaming = false;

	public static String GameName = "橙光游戏";
	public static int GameGindex = 0;
	public static boolean inSCui = false;
	public static int UrlIsGet = 1;
	//网络URL
	public static String urlForLogin = "";
	public static String urlForGenerate = "";
	public static String urlForNotify = "";
	public static String urlForCheck = "";
	public static String urlForBackup = "";
	/** 记录用户名 */
	public static String username = "";
	public static boolean shouAd = true;
	public static String USERNAME_KEY = "username";
	/** 商户订单号 */
	public static String mer_order_id;

	//为真时在SCUI场景中重新打开SCUI
	public static boolean inSCuiOpenScui = false;
	//文本框等脸显示
	public static boolean MessageFaceShow = false;
	public static boolean MessageNameShow = false;
	public static boolean MessageTalkWin = false;
	public static boolean MessageTalkMsgWin = false;
	/**
	 * Requires canvas and data to be set. If either bitmap allocation throws OutOfMemoryError, it
	 * returns null instead of a partial image.
	 */
	public static Bitmap MakeScene(){
		Bitmap mBit = null;
		try {
			Bitmap fullBit = Bitmap.createBitmap(XVal.GWidth, XVal.GHeight, Bitmap.Config.ARGB_4444);
			Canvas canvas = new Canvas(fullBit);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			// Pictures are drawn in array order, so a higher index covers a lower one where they
			// overlap.
			for (int i = 0; i < XGameValue.canvas.GamePictrue.length; i++) {
				if(XGameValue.canvas.GamePictrue[i].visible)
					drawBitmap(canvas, XGameValue.canvas.GamePictrue[i], paint, 1.0f,false);
			}
			if(XGameValue.canvas.message != null){
				if(MessageTalkWin){
					drawBitmap(canvas, XGameValue.canvas.message.TalkWin, paint, 1.0f,false);
					// The flag is cleared once the part is drawn, so the next snapshot leaves the
					// talk window out unless it is set again.
					MessageTalkWin=false;
				}
				if(MessageTalkMsgWin){
					// Only this part passes IsScreen as true, so it is placed at its viewport
					// origin rather than at the sprite's own x and y.
					drawBitmap(canvas, XGameValue.canvas.message.TalkMsg, paint, 1.0f,true);
					MessageTalkMsgWin=false;
				}
				if(MessageNameShow){
					drawBitmap(canvas, XGameValue.canvas.message.NameWin, paint, 1.0f,false);
					drawBitmap(canvas, XGameValue.canvas.message.NameMsg, paint, 1.0f,false);
					MessageNameShow = false;
				}
				// The face border is drawn whenever a message object exists; only the face itself
				// depends on a flag.
				drawBitmap(canvas, XGameValue.canvas.message.FaceBorder, paint, 1.0f,false);
				if(MessageFaceShow){
					drawBitmap(canvas, XGameValue.canvas.message.Face, paint, 1.0f,false);
					MessageFaceShow = false;
				}
			}
			// Choice buttons and the timer bar are drawn after the message parts, so they appear
			// on top of them.
			if(XGameValue.canvas.TextChoice != null){
				if(XGameValue.canvas.TextChoice.usedLits != null){
					for(XButton button : XGameValue.canvas.TextChoice.usedLits){
						drawBitmap(canvas, button.back, paint, 1.0f,false);
						drawBitmap(canvas, button.draw1, paint, 1.0f,false);
						drawBitmap(canvas, button.draw2, paint, 1.0f,false);
					}
				}
				if(XGameValue.canvas.TextChoice.timeBar != null){
					drawBitmap(canvas, XGameValue.canvas.TextChoice.timeBar.back, paint, 1.0f,false);
					drawBitmap(canvas, XGameValue.canvas.TextChoice.timeBar.top, paint, 1.0f,false);
				}
			}
			// SaveData.zoom is a percentage, so 50 gives 0.5 and a 960x540 screen yields a 480x270
			// snapshot.
			float zoom = data.System.SaveData.zoom / 100.0f;
			// The (int) cast truncates the size, so a zoom of 0.333 on a 1280-wide screen gives a
			// bitmap 426 pixels wide.
			mBit = Bitmap.createBitmap((int)(XVal.GWidth * zoom), (int)(XVal.GHeight * zoom), Bitmap.Config.ARGB_4444);
			Canvas saveCanvas = new Canvas(mBit);
			Matrix mx = new Matrix();
			mx.setScale(zoom, zoom);
			saveCanvas.drawBitmap(fullBit, mx, paint);
			// The full-size intermediate bitmap is freed straight away, so only the scaled copy
			// stays in memory.
			if(fullBit != null && !fullBit.isRecycled()){
				fullBit.recycle();
			}
		} catch (OutOfMemoryError e) {
			return null;
		}
		return mBit;
	}
	/**
	 * The flag is cleared only when a replacement actually happens. If the current scene is not an
	 * XSCUI, the request stays pending for a later call.
	 */
	public static void addScui(){
		if(inSCuiOpenScui){
			if(XVal.scene instanceof XSCUI){
				// The old scene is disposed before the new one is built from CUIFromIndex, so the
				// two scenes never exist together.
				XVal.scene.dispose();
				XVal.scene = null;
				XVal.scene = new XSCUI(CUIFromIndex);
				inSCuiOpenScui = false;
			}
		}
	}
	/**
	 * Does nothing if the sprite is null or its bitmap is missing or recycled. The zoom scales
	 * only the drawing position, not the bitmap size, so x = 100 with zoom 0.5 draws at 50.
	 */
	public static void drawBitmap(Canvas canvas,XSprite sp,Paint paint,float zoom,boolean IsScreen){		
		if(sp != null){
			if(IsScreen){
				Bitmap map = sp.getBitmap();
				if(map != null && !map.isRecycled()){
					// This branch reads sp.viewport without a null check, so callers passing
					// IsScreen as true need a sprite whose viewport is set.
					canvas.drawBitmap(map, (int)(sp.viewport.x * zoom),(int)(sp.viewport.y * zoom),paint);
				}
			}else{
				// Whether or not a viewport is set, this branch places the bitmap at the sprite's
				// own x and y.
				if(sp.viewport == null){
					Bitmap map = sp.getBitmap();
					if(map != null && !map.isRecycled()){
						canvas.drawBitmap(map, (int)(sp.x * zoom),(int)(sp.y * zoom),paint);
					}
				}else{
					Bitmap map = sp.getBitmap();
					if(map != null && !map.isRecycled()){
						canvas.drawBitmap(map, (int)(sp.x  * zoom),(int)(sp.y * zoom),paint);
					}
				}
			}
		}
	}

}
