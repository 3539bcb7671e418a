/*
 * Touch bands for the extra-large portrait layout: y from 625 to 855 and five x spans ending at
 * 567.
 */
package selmefen.videopoker.touchevents;

public class TouchEventDelegate600x1024Portrait extends TouchEventDelegate {

	public TouchEventDelegate600x1024Portrait() {
		
		minY = 625;
		maxY = 855;

		button1MinX = 17;
		button1MaxX = 108;

		button2MinX = 132;
		button2MaxX = 222;

		button3MinX = 247;
		button3MaxX = 337;

		button4MinX = 362;
		button4MaxX = 451;

		button5MinX = 477;
		button5MaxX = 567;
	}
}
