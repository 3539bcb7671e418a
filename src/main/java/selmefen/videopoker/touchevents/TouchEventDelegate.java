/*
 * Base for per-screen touch maps: each subclass fills one vertical band and five horizontal spans
 * in its constructor, and getButton turns a touch point into a button index from 0 to 4.
 */
package selmefen.videopoker.touchevents;

import selmefen.videopoker.common.SASConstants;

public abstract class TouchEventDelegate implements
						SASConstants 
{
	protected int minY;	
	protected int maxY;
	
	protected int button1MinX;
	protected int button1MaxX;

	protected int button2MinX;
	protected int button2MaxX;

	protected int button3MinX;
	protected int button3MaxX;

	protected int button4MinX;
	protected int button4MaxX;

	protected int button5MinX;
	protected int button5MaxX;
	
	public final int getButton(float x, float y) {

		int button = -1;

		// The y bounds are inclusive and the x bounds exclusive, so a touch exactly on a span edge
		// or in a gap gives -1; on the 1024x600 map, x=200 and y=300 gives 1.
		if (!(y < minY) && !(y > maxY)) {			

			if (x > button1MinX && x < button1MaxX) {
				button = 0;

			} else if (x > button2MinX && x < button2MaxX) {
				button = 1;

			} else if (x > button3MinX && x < button3MaxX) {
				button = 2;

			} else if (x > button4MinX && x < button4MaxX) {
				button = 3;

			} else if (x > button5MinX && x < button5MaxX) {
				button = 4;
			}
		}
		
		return button;
	}
}
