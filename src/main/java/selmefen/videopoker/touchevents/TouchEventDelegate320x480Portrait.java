/*
 * Touch bands for the medium portrait layout: y from 200 to 383 and five x spans across 320
 * pixels.
 */
package selmefen.videopoker.touchevents;

public class TouchEventDelegate320x480Portrait extends TouchEventDelegate {

	public TouchEventDelegate320x480Portrait() {
		
		minY = 200;
		maxY = 383;

		button1MinX = 4;
		button1MaxX = 56;

		button2MinX = 70;
		button2MaxX = 123;

		button3MinX = 134;
		button3MaxX = 187;

		button4MinX = 199;
		button4MaxX = 251;

		button5MinX = 264;
		button5MaxX = 316;
	}
}
