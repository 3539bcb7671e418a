/*
 * Builds and caches the TouchEventDelegate for a layout id. The cache and the last layout are
 * static, so every caller shares one delegate, and a request for another layout replaces it for
 * all callers.
 */
package selmefen.videopoker.touchevents;

import selmefen.videopoker.R;

public final class TouchEventDelegateFactory {

	private static TouchEventDelegateFactory instance;

	private static TouchEventDelegate delegate;

	private static int layout = 0;

	public static final TouchEventDelegateFactory getInstance() {

		if (instance == null) {
			instance = new TouchEventDelegateFactory();
		}

		return instance;
	}

	public TouchEventDelegate getDelegate(int aLayout) {
		
		// A new delegate is made only when the layout changes or none exists yet; a layout id that
		// matches no branch leaves the previous delegate, or null, in place.
		if (aLayout != layout || delegate == null) {

			if (R.layout.avpa_exlarge_portrait == aLayout) {

				delegate = new TouchEventDelegate600x1024Portrait();

			} else if (R.layout.avpa_exlarge_landscape == aLayout) {

				delegate = new TouchEventDelegate1024x600Landscape();

			} else if (R.layout.avpa_large854_portrait == aLayout) {

				delegate = new TouchEventDelegate480x854Portrait();

			} else if (R.layout.avpa_large854_landscape == aLayout) {

				delegate = new TouchEventDelegate854x480Landscape();

			} else if (R.layout.avpa_large800_portrait == aLayout) {

				delegate = new TouchEventDelegate480x800Portrait();

			} else if (R.layout.avpa_large800_landscape == aLayout) {

				delegate = new TouchEventDelegate800x480Landscape();

			} else if (R.layout.avpa_medium_landscape == aLayout) {

				delegate = new TouchEventDelegate480x320Landscape();

			} else if (R.layout.avpa_medium_portrait == aLayout) {

				delegate = new TouchEventDelegate320x480Portrait();

			}

		}
		
		// The id is recorded even when no branch matched, so a repeat call with that id returns
		// the held delegate without rebuilding it.
		layout = aLayout;

		return delegate;
	}

}
