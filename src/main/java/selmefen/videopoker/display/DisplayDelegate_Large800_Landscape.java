/*
 * Sets the shared DisplayDelegate layout fields for an 800-pixel landscape screen and loads the
 * card bitmaps. There is no createCardBitmap or drawing override, so those come from the
 * superclass.
 */
package selmefen.videopoker.display;

public class DisplayDelegate_Large800_Landscape extends DisplayDelegate {

	public DisplayDelegate_Large800_Landscape()
	{
		evaluatorNameTextSize = 32;
		betWinBalanceTextSize = 22;
		
		evaluatorNameX = 500;
		evaluatorNameY = 40;
		
		lastBetX = 620;
		lastBetY = 95;
		
		lastWinX = 375;
		lastWinY = 95;
		
		balanceX = 115;
		balanceY = 95;
		
		smallHeight = 133;
		smallWidth = 94;
		smallScale = 1.45;
		smallCardBackImageScale = 1.45;
		
		largeHeight = 199;
		largeWidth = 140;
		largeScale = 0.86;
		largeCardBackImageScale = 0.86;
		
		// The hand starts at the large card size, 140 by 199 at a scale of 0.86.
		handHeight = largeHeight;
		handWidth = largeWidth;
		handScale = largeScale;
		
		cardBackImageScale = largeCardBackImageScale;
		
		bannerImageScale = 1.6;
		
		xOffset = 10;
		yOffset = 97;
		
		this.xSpace = 160;
		
		this.bannerX = 140;
		this.bannerY = 205;
		
		// Any exception from reload is printed rather than thrown, so the constructor still
		// completes.
		try{
		cardBitmaps.reload(this);}catch(Exception e){e.printStackTrace();}
	}
}
