/*
 * Touch bands for the medium landscape layout: y from 70 to 225 and five x spans ending at 462.
 */
package selmefen.videopoker.touchevents;

public class TouchEventDelegate480x320Landscape extends TouchEventDelegate {

	public TouchEventDelegate480x320Landscape() {
		
		minY = 70;
		maxY = 225;

		button1MinX = 11;
		button1MaxX = 84;

		button2MinX = 105;
		button2MaxX = 179;

		button3MinX = 199;
		button3MaxX = 274;

		button4MinX = 293;
		button4MaxX = 368;

		button5MinX = 387;
		button5MaxX = 462;
	}
}
