/*
 * Touch bands for the 800-class portrait layout: y from 70 to 602 and five spans dividing 480
 * pixels.
 */
package selmefen.videopoker.touchevents;

public class TouchEventDelegate480x800Portrait extends TouchEventDelegate {

	public TouchEventDelegate480x800Portrait() {
		
		minY = 70;
		maxY = 602;

		button1MinX = 0;
		button1MaxX = 96;

		button2MinX = 97;
		button2MaxX = 192;

		button3MinX = 193;
		button3MaxX = 288;

		button4MinX = 289;
		button4MaxX = 384;

		button5MinX = 385;
		button5MaxX = 480;
	}
}
