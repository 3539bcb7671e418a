/*
 * Picks a game screen layout, a card size layout and an ad view id from the display's width and
 * height, then draws frames through a DisplayDelegate that DisplayDelegateFactory returns for that
 * layout. The constructor makes all of these choices once. Later, setBackgroundImage stores a
 * bitmap, and every doDraw hands that bitmap to the delegate before the delegate draws the game
 * state.
 */
package selmefen.videopoker.display;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.Display;

import selmefen.videopoker.AwesomeVideoPoker;
import selmefen.videopoker.GameLogic;
import selmefen.videopoker.R;
import selmefen.videopoker.common.SASConstants;

public class DisplayDelegator implements SASConstants {

	private int orientation = 0;
	private int height = 0;
	private int width = 0;

	private int layout = 0;
	
	/**
	 * Only the 320x480 and 480x320 branches replace this with the medium card size layout.
	 */
	private int cardSizeLayout = R.layout.card_size_layout;//setting this to the default card size...

	private DisplayDelegate displayDelegate;
	private Bitmap mBackgroundImage;
	
	private int adId = 0;
	
	public DisplayDelegator(final Display display) {

		orientation = display.getOrientation();
		height = display.getHeight();
		width = display.getWidth();

		Log.i("DisplayDelegator", "  height: " + height + "  width: " + width
				+ "  orientation: " + orientation);

		// Branches are tried in order and the first match wins, so a 1280x800 screen takes the
		// extra-large landscape layout before any smaller test is reached.
		if (width >= 1024 && height >= 600) {

			layout = R.layout.avpa_exlarge_landscape;
			adId = R.id.ad_landscape;
			Log.i("DisplayDelegator", "using display: avpa_exlarge_landscape");
		} else if (width >= 600 && height >= 1024) {

			layout = R.layout.avpa_exlarge_portrait;
			adId = R.id.ad_portrait;
			Log.i("DisplayDelegator", "using display: avpa_exlarge_portrait");
		} else if (width == 320 && height == 480) {

			layout = R.layout.avpa_medium_portrait;
			cardSizeLayout = R.layout.card_size_layout_medium;
			adId = R.id.ad_portrait;
			Log.i("DisplayDelegator",
					"using display: avpa_layout_portrait_320x480");
		} else if (width == 480 && height == 320) {
			
			layout = R.layout.avpa_medium_landscape;
			cardSizeLayout = R.layout.card_size_layout_medium;
			adId = R.id.ad_landscape;
			Log.i("DisplayDelegator",
					"using display: avpa_layout_landscape_480x320");
		} else if (width >= 790 && width < 840 && height >= 470) {
			
			layout = R.layout.avpa_large800_landscape;
			adId = R.id.ad_landscape;
			Log.i("DisplayDelegator",
					"using display: avpa_large800_landscape");
		} else if (width >= 470 && height < 840
				&& height >= 790) {
			layout = R.layout.avpa_large800_portrait;			
			adId = R.id.ad_portrait;
			Log.i("DisplayDelegator", "using display: avpa_large800_portrait");
		} else if (width > height) {///use the Fallback!
			layout = R.layout.avpa_large854_landscape;			
			adId = R.id.ad_landscape;
			Log.i("DisplayDelegator", "using display: avpa_large854_landscape");
		} else  {
			layout = R.layout.avpa_large854_portrait;			
			adId = R.id.ad_portrait;
			Log.i("DisplayDelegator", "using display: avpa_large854_portrait");
		}

		displayDelegate = DisplayDelegateFactory.getInstance().getDelegate(
				layout);

	}
	
	public final void setBackgroundImage(final Bitmap bm) {
		
		this.mBackgroundImage = bm;
		
	}
	
	public int getAppropriateLayout() {

		return this.layout;
	}
	
	public int getCardSizeLayout() {
		
		return this.cardSizeLayout;
	}
	
	public int getAppropriateAdId() {
		
		return this.adId;
	}

	public DisplayDelegate getDelegate() {

		return displayDelegate;
	}
	
	public void setActivity(final AwesomeVideoPoker ac) {		
		DisplayDelegateFactory.setActivity(ac);
	}

	public void doDraw(Canvas canvas, final GameLogic game) {

		// If no delegate is held, for example because the constructor's lookup returned null, the
		// lookup is retried here before drawing.
		if (this.displayDelegate == null) {
			
			this.displayDelegate = DisplayDelegateFactory.getInstance().getDelegate(
					layout);
		}
		
		// The bitmap is passed on every draw, so an image set after construction still reaches the
		// delegate.
		this.displayDelegate.setBackgroundImage(this.mBackgroundImage);

		this.displayDelegate.doDraw(canvas, game);
	}

	public String toString() {

		return "DisplayMagig - orientation: " + orientation + "  height: "
				+ height + "  width: " + width;

	}

}
