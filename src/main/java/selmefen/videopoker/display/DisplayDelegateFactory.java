/*
 * Creates the display delegate that matches a layout resource id. It is a lazily created
 * singleton; getDelegate builds a new delegate on each call and gives it the stored background
 * bitmap and the static activity. An unrecognized layout falls back to the medium portrait
 * delegate.
 */
package selmefen.videopoker.display;

import android.graphics.Bitmap;
import android.util.Log;

import selmefen.videopoker.AwesomeVideoPoker;
import selmefen.videopoker.R;

public final class DisplayDelegateFactory {

	private static DisplayDelegateFactory instance;
	/**
	 * Static and set through the static setActivity, whereas the background bitmap is held per
	 * factory instance.
	 */
	private static AwesomeVideoPoker activity;
	private Bitmap mBackgroundImage;
	
	public final void setBackgroundImage(Bitmap bitmap) {
		mBackgroundImage = bitmap;
	}
	
	/**
	 * Creates the instance on first use and returns that same one afterwards.
	 */
	public static final DisplayDelegateFactory getInstance() {
		if (instance == null) {
			instance = new DisplayDelegateFactory();
		}
		return instance;
	}
		
	/**
	 * Returns a new delegate on every call, so per-instance fields such as the offsets are not
	 * shared between calls; the static card sizes still are.
	 */
	public DisplayDelegate getDelegate(int view) {
		DisplayDelegate d;
		

		switch (view) {
		
			case R.layout.avpa_exlarge_landscape:
				d = new DisplayDelegate_ExLarge_Landscape();
				break;
			case R.layout.avpa_exlarge_portrait:
				d = new DisplayDelegate_ExLarge_Portrait();
				break;
			case R.layout.avpa_large800_landscape:
				d = new DisplayDelegate_Large800_Landscape();
				break;
			case R.layout.avpa_large800_portrait:
				d = new DisplayDelegate_Large800_Portrait();
				break;
			case R.layout.avpa_large854_landscape:
				d = new DisplayDelegate_Large854_Landscape();
				break;
			case R.layout.avpa_large854_portrait:
				d = new DisplayDelegate_Large854_Portrait();
				break;
			case R.layout.avpa_medium_landscape:
				d = new DisplayDelegate_Medium_Landscape();
				break;
			case R.layout.avpa_medium_portrait:
				d = new DisplayDelegate_Medium_Portrait();
				break;
			
			// Any layout id not listed falls back to the medium portrait delegate.
			default:
				d = new DisplayDelegate_Medium_Portrait();
		}
		
		Log.i("DisplayDelegate", "d: " + d);
		// Every delegate gets the same background bitmap and activity, so setBackgroundImage and
		// setActivity must be called before this.
		d.setBackgroundImage(mBackgroundImage);
		d.setActivity(activity);
		return d;
	}
	
	public static void setActivity(AwesomeVideoPoker act) {
		activity = act;
	}

}
