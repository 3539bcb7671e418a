/*
 * Serves as the base renderer for the layout-specific delegates. Card dimensions and scales are
 * static, so they are shared by all instances. setCardSize copies either the small or the large
 * set into the hand fields, then reloads the ResourceMap through this delegate. The bitmap
 * builders read those hand fields. doDraw paints the background, the bet, win and balance text,
 * the first hand placed at this delegate's protected coordinates, and then the
 * specializedDelegateDraw hook. toPrefsString and loadStateInfo save and restore the card-size
 * code as a decimal string.
 */
package selmefen.videopoker.display;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import selmefen.videopoker.AwesomeVideoPoker;
import selmefen.videopoker.GameLogic;
import selmefen.videopoker.R;
import selmefen.videopoker.common.Card;
import selmefen.videopoker.common.ResourceMap;
import selmefen.videopoker.common.SASConstants;

public abstract class DisplayDelegate implements SASConstants {

	/**
	 * SimpleDateFormat pattern for seconds followed by milliseconds, used by now().
	 */
	public static final String DATE_FORMAT_NOW = "ss SSS";
	protected AwesomeVideoPoker activity;
	/**
	 * Static, so every delegate shares one Resources; the builders fetch it again if it is null.
	 */
	protected static Resources res;
	protected static int handHeight = 0;
	protected static int handWidth = 0;
	protected static double handScale;
	/**
	 * Size codes rather than pixel sizes; they are stored in cardSize and persisted by
	 * toPrefsString. Any value other than SMALL_SIZE is treated as large.
	 */
	public static final int SMALL_SIZE = 222;
	/**
	 * Evaluated at class initialization, when handHeight and handWidth are still 0, so the small
	 * and large dimensions start at 0.
	 */
	protected static int smallHeight = handHeight;
	protected static int smallWidth = handWidth;
	protected static double smallScale = 1.0;
	protected static double smallCardBackImageScale = 1.0;
	public static final int LARGE_SIZE = 111;
	protected static int largeHeight = handHeight;
	protected static int largeWidth = handWidth;
	protected static double largeScale = 1.0;
	protected static double largeCardBackImageScale = 1.0;
	/**
	 * Static and defaults to large; setCardSize is the only method that changes it.
	 */
	private static int cardSize = LARGE_SIZE;
	protected int xOffset;
	protected int yOffset;
	protected int xSpace;
	protected int bannerX;
	protected int bannerY;
	protected int lastBetX;
	protected int lastBetY;
	protected int lastWinX;
	protected int lastWinY;
	protected int evaluatorNameX;
	protected int evaluatorNameY;
	protected int evaluatorNameTextSize = 14;
	protected int betWinBalanceTextSize = 13;
	protected int balanceX;
	protected int balanceY;
	/**
	 * Per instance, unlike the hand fields; setCardSize overwrites it with the small or large back
	 * scale.
	 */
	protected double cardBackImageScale = 1.0;
	protected Bitmap mBackgroundImage;
	protected double bannerImageScale = 1.0;
	/**
	 * Base banner size in pixels, multiplied by bannerImageScale in createBannerBitmap.
	 */
	protected int bannerWidth = 329;
	protected  int bannerHeight = 56;
	protected ResourceMap cardBitmaps = ResourceMap.getInstance();
	
	protected boolean cardSizeIsChangeable = true;
	
	/**
	 * One Paint is reused across draws, and doDraw resets its color and text size before each use.
	 */
	final Paint paint = new Paint();
	
	protected DisplayDelegate() {
		res = AwesomeVideoPoker.getAppContext().getResources();
	}
	public static int getHandHeight() {
		return handHeight;
	}
	public static int getHandWidth() {
		return handWidth;
	}
	public ResourceMap getCardBitmaps() {
		return cardBitmaps;
	}
	
	protected final void setBackgroundImage(Bitmap bitmap) {
		this.mBackgroundImage = bitmap;
	}
	
	public final boolean cardSizeIsChangeable() {
		return cardSizeIsChangeable;
	}
	
	/**
	 * Scales the whole image, without cropping, to the hand size times cardBackImageScale; for
	 * example, 70x100 at scale 1.2 gives 84x120. Exceptions propagate to the caller.
	 */
	public Bitmap createBackBitmap(int id) throws Exception {
		Bitmap bmap = null;
		if (res == null) {
			res = AwesomeVideoPoker.getAppContext().getResources();
		}
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);

        bmap = Bitmap.createScaledBitmap(bitmap, (int) (DisplayDelegate.handWidth * cardBackImageScale), 
        		 (int) (DisplayDelegate.handHeight * cardBackImageScale), true);
     
        return bmap;
	}
	
	/**
	 * The size is computed from bannerWidth and bannerHeight; for example, a scale of 2.0 gives
	 * 658x112.
	 */
	public Bitmap createBannerBitmap(int id) throws Exception {
		if (res == null) {
			res = AwesomeVideoPoker.getAppContext().getResources();
		}
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        try {
        bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bannerWidth * bannerImageScale), 
        		 (int) (bannerHeight * bannerImageScale), true);
        }
        catch (Exception ex) {
        	Log.i("DisplayDelegate createCardBitmap", " id: " + id);
        	ex.printStackTrace();
        }
        // falls back to the unscaled bitmap if scaling failed
        return bitmap;
	}
	
	/**
	 * Crops the top-left handWidth by handHeight region of the image, then scales it by handScale;
	 * for example, 70x100 at 1.5 gives 105x150. On failure it logs and returns null.
	 */
	public Bitmap createCardBitmap(int id) throws Exception {

		Bitmap bmap = null;
		Bitmap bitmap;
		if (res == null) {
			res = AwesomeVideoPoker.getAppContext().getResources();
		}		
        try {		
	        bitmap = BitmapFactory.decodeResource(res, id);
	        bitmap = Bitmap.createBitmap(bitmap, 0, 0, handWidth, handHeight);
	      
	        bmap = Bitmap.createScaledBitmap(bitmap, (int) (handWidth * handScale), 
	        		(int) (handHeight * handScale), true);

        }
        catch (Exception ex) {
        	Log.i(getClass().getSimpleName(), "createCardBitmap", ex);
        }
        
        return bmap;
	}
	
	/**
	 * Uses the size code's own dimensions and scale, whichever size is currently selected.
	 */
	public Bitmap createSizeCardBitmap(int id, int size) throws Exception {

		Bitmap bmap = null;
		Bitmap bitmap;
		int width;
		int height;
		double scale;
		if (res == null) {
			res = AwesomeVideoPoker.getAppContext().getResources();
		}		
		// Chooses the dimension set from the size argument rather than from the current cardSize.
		if (size == SMALL_SIZE) {
			width = smallWidth;
			height = smallHeight;
			scale = smallScale;
		}
		else {
			width = largeWidth;
			height = largeHeight;
			scale = largeScale;
		}
        try {		
	        bitmap = BitmapFactory.decodeResource(res, id);
	        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
	      
	        bmap = Bitmap.createScaledBitmap(bitmap, (int) (width * scale), 
	        		(int) (height * scale), true);

        }
        catch (Exception ex) {
        	ex.printStackTrace();
        }
        
        return bmap;
	}
	
	/**
	 * Returns the hold image at its natural size, without scaling.
	 */
	public Bitmap createHoldBitmap() throws Exception {

		if (res == null) {
			res = AwesomeVideoPoker.getAppContext().getResources();
		}

        return BitmapFactory.decodeResource(res, R.drawable.hold);

	}
	
	/**
	 * Looks up a prepared bitmap by key; unlike the card draws, it does not catch exceptions.
	 */
	public void drawScaledBannerBitmap(String key, Canvas canvas, int xOffset, int yOffset) {
		makeSureCardBitmapsAreLoaded();
		Bitmap source = cardBitmaps.get(key);
		canvas.drawBitmap(source, (float) xOffset, (float) yOffset, null);
	}
	
	/**
	 * Draws the cached bitmap keyed by card.fileString(). A NullPointerException is swallowed so
	 * the rest of the frame still draws, and other exceptions are logged.
	 */
	public void drawScaledCardBitmap(Card card, Canvas canvas, int xOffset, int yOffset) {
		makeSureCardBitmapsAreLoaded();
		try {
			Bitmap source = cardBitmaps.get(card.fileString());
			canvas.drawBitmap(source, (float) xOffset, (float) yOffset, null);
	        }
	        catch (NullPointerException ex) {
	        	
	        }
	        catch (Exception ex) {
	        	Log.e(getClass().getSimpleName(), "drawScaledCardBitmap", ex);
	        }
    
	}
	
	/**
	 * A null map is replaced by the singleton without a reload, while an empty map is refilled
	 * through this delegate's bitmap builders.
	 */
	private final void makeSureCardBitmapsAreLoaded() {
		if (cardBitmaps == null) {
			cardBitmaps = ResourceMap.getInstance();
			
		}
		else if (cardBitmaps.isEmpty()) {
			cardBitmaps.reload(this);
		}
	}
	
	public void drawScaledBackBitmap(Canvas canvas, int xOffset, int yOffset) {
		makeSureCardBitmapsAreLoaded();
		try {
			Bitmap source = cardBitmaps.get("back");
			canvas.drawBitmap(source, (float) xOffset, (float) yOffset, null);
		}
        catch (NullPointerException ex) {
        	
        }
        catch (Exception ex) {
        	Log.e(getClass().getSimpleName(), "drawScaledBackBitmap", ex);
        }
	}
	
	/**
	 * Returns early when the canvas, background or game is null. The background is drawn first so
	 * that the text and cards paint over it.
	 */
	public void doDraw(Canvas canvas, GameLogic game) {
		if (canvas == null || mBackgroundImage == null || game == null) {
			return;
		}
		
		canvas.drawBitmap(mBackgroundImage, 0, 0, null);
		
		paint.setColor(Color.RED);
	    
	    // A failure while drawing the text is printed, and the hand and hook are still drawn.
	    try {
	    	paint.setTextSize(evaluatorNameTextSize);
	    	paint.setFakeBoldText(true);
	    	paint.setAntiAlias(true);
	    	paint.setColor(Color.WHITE);
	    	canvas.drawText(game.getEvaluatorName(), 
					evaluatorNameX, evaluatorNameY, paint);
	    	paint.setColor(Color.GREEN);
	    	paint.setTextSize(betWinBalanceTextSize);
	    	
			canvas.drawText("" + game.getLastBet(), lastBetX, lastBetY, paint);
			canvas.drawText("" + game.getLastWin(), lastWinX, lastWinY, paint);
			// A balance below 1 is drawn in red, and 1 or more in green.
			if (game.getBalance() < 1) {
				paint.setColor(Color.RED);
			}
			else {
				 paint.setColor(Color.GREEN);
			}

			canvas.drawText("" + game.getBalance(), balanceX, balanceY , paint);
		}
	    catch (Exception ex) {
			ex.printStackTrace();
		}

	    // Pushes this delegate and its coordinates into the hand on every frame, so the hand draws
	    // with the layout that is currently active.
	    if (game != null && game.getHand1() != null) {
	    	game.getHand1().setDisplayDelegate(this);
	    	game.getHand1().setXOffset(xOffset);
	    	game.getHand1().setYOffset(yOffset);
	    	game.getHand1().setBannerX(bannerX);
	    	game.getHand1().setBannerY(bannerY);
	    	game.getHand1().setXSpace(xSpace);
	    	game.getHand1().paint(canvas);
	    }
	    
		// Called last, so a subclass's extra drawing lands on top of everything else.
		specializedDelegateDraw(game, canvas);
	}
	
	protected void specializedDelegateDraw(GameLogic game, Canvas canvas) {
	}
	
	protected void specializedActivityLogic() {
	
	}
	
	public void setActivity(AwesomeVideoPoker activity) {
		this.activity = activity;
	}
	
	public final void doDelegateSpecificViewStuff() {
		specializedActivityLogic();
	}
	
	/**
	 * Returns the current time as seconds and milliseconds, for example "07 482".
	 */
	public static String now() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
        return sdf.format(cal.getTime());
    }
	
	/**
	 * Copies the small or large dimension set into the shared hand fields, then reloads the cached
	 * bitmaps so they are rebuilt at the new size.
	 */
	public final void setCardSize(int size) {
		cardSize = size;
		if (cardSize == SMALL_SIZE) {
			handWidth = smallWidth;
			handHeight = smallHeight;
			handScale = smallScale;
			cardBackImageScale = smallCardBackImageScale;
		}
		else {
			handWidth = largeWidth;
			handHeight = largeHeight;
			handScale = largeScale;
			cardBackImageScale = largeCardBackImageScale;
		}
		
		cardBitmaps.reload(this);
		
	}
	
	/**
	 * Holds only the size code; for example, the small size is written as "222".
	 */
	public final String toPrefsString() {
		StringBuilder sb = new StringBuilder(32);
		sb.append(cardSize);
		return sb.toString();
	}
	
	/**
	 * Reads back the string from toPrefsString. A null or non-numeric string makes parseInt throw,
	 * the exception is printed, and the card size stays as it was.
	 */
	public void loadStateInfo(String s) {
		try {
			if (s == null) {
				s = "";
			}
			int cardSize = Integer.parseInt(s);
			setCardSize(cardSize);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
