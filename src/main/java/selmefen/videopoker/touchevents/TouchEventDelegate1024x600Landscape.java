/*
 * Touch bands for the extra-large landscape layout: y from 175 to 435 and five x spans ending at
 * 785.
 */
package selmefen.videopoker.touchevents;

public class TouchEventDelegate1024x600Landscape extends TouchEventDelegate {

	public TouchEventDelegate1024x600Landscape() {
				
		minY = 175;
		maxY = 435;

		button1MinX = 12;
		button1MaxX = 138;

		button2MinX = 171;
		button2MaxX = 299;

		button3MinX = 331;
		button3MaxX = 465;

		button4MinX = 492;
		button4MaxX = 623;

		button5MinX = 652;
		button5MaxX = 785;
	}
}
