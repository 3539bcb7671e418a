/*
 * Chooses a game layout id from the display's width and height and uses TouchEventDelegateFactory
 * to turn touch coordinates into one of five button indexes for that layout. The constructor keeps
 * the delegate it receives, but getButton asks the factory again on every call, so it follows the
 * shared cache.
 */
package selmefen.videopoker.touchevents;

import android.view.Display;

import selmefen.videopoker.R;
import selmefen.videopoker.common.SASConstants;

public class TouchEventDelegator implements SASConstants {

	private int orientation = 0;
	private int height = 0;
	private int width = 0;

	private int layout = 0;

	private TouchEventDelegate touchEventDelegate;

	public TouchEventDelegator(final Display display) {

		orientation = display.getOrientation();
		height = display.getHeight();
		width = display.getWidth();

		if (width >= 1024 && height >= 600) {

			layout = R.layout.avpa_exlarge_landscape;

		} else if (width >= 600 && height >= 1024) {

			layout = R.layout.avpa_exlarge_portrait;

		} else if (width == 320 && height == 480) {
			
			layout = R.layout.avpa_medium_portrait;		
			
		} else if (width == 480 && height == 320) {

			layout = R.layout.avpa_medium_landscape;
			
		} else if (width >= 600 && width <= 840 && height == 480) {

			layout = R.layout.avpa_large800_landscape;

		} else if (width == 480 && height >= 600 && height <= 840) {

			layout = R.layout.avpa_large800_portrait;

		} else if (width > height) {
			layout = R.layout.avpa_large854_landscape;
		} else {
			layout = R.layout.avpa_large854_portrait;
		}

		touchEventDelegate = TouchEventDelegateFactory.getInstance().getDelegate(layout);
	}

	public int getAppropriateLayout() {

		return this.layout;
	}

	public TouchEventDelegate getDelegate() {

		return touchEventDelegate;
	}

	public int getButton(float x, float y) {

		int button = -1;

		try {

			TouchEventDelegate delegate = TouchEventDelegateFactory
					.getInstance().getDelegate(layout);

			button = delegate.getButton(x, y);

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return button;
	}

	public String toString() {

		return "DisplayMagig - orientation: " + orientation + "  height: "
				+ height + "  width: " + width;

	}

}
