/*
 * Touch bands for the 800-class landscape layout: y from 70 to 334 and five x spans ending at 785.
 */
package selmefen.videopoker.touchevents;

public class TouchEventDelegate800x480Landscape extends TouchEventDelegate {

	public TouchEventDelegate800x480Landscape() {
		
		minY = 70;
		maxY = 334;

		button1MinX = 11;
		button1MaxX = 144;

		button2MinX = 172;
		button2MaxX = 304;

		button3MinX = 331;
		button3MaxX = 465;

		button4MinX = 492;
		button4MaxX = 623;

		button5MinX = 652;
		button5MaxX = 785;
	}
}
