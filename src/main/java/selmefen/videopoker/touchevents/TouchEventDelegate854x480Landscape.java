/*
 * Touch bands for the 854-class landscape layout: y from 70 to 327 and five x spans ending at 788.
 */
package selmefen.videopoker.touchevents;

public class TouchEventDelegate854x480Landscape extends TouchEventDelegate {

	public TouchEventDelegate854x480Landscape() {
		
		minY = 70;
		maxY = 327;

		button1MinX = 11;
		button1MaxX = 147;

		button2MinX = 171;
		button2MaxX = 307;

		button3MinX = 331;
		button3MaxX = 468;

		button4MinX = 490;
		button4MaxX = 627;

		button5MinX = 650;
		button5MaxX = 788;
	}
}
