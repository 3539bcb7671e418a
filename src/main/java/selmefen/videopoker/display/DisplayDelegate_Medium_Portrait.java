/*
 * Sets the shared DisplayDelegate layout fields for a medium portrait screen and loads the card
 * bitmaps. Cards and texts are smaller here than in the landscape layouts.
 */
package selmefen.videopoker.display;

public class DisplayDelegate_Medium_Portrait extends DisplayDelegate {

	
	public DisplayDelegate_Medium_Portrait()
	{
		evaluatorNameTextSize = 14;
		betWinBalanceTextSize = 13;
		
		evaluatorNameX = 170;
		evaluatorNameY = 85;
		
		lastBetX = 235;
		lastBetY = 113;
		
		lastWinX = 235;
		lastWinY = 140;
		
		balanceX = 235;
		balanceY = 165;
		// The hand fields are assigned literal numbers equal to the small set below rather than
		// copied from it, so changing the small size does not move the starting hand size.
		handHeight = 80;
		handWidth = 55;
		handScale = 1.0;
		
		smallHeight = 80;
		smallWidth = 55;
		smallScale = 1.0;
		smallCardBackImageScale = 0.95;
		
		largeHeight = 133;
		largeWidth = 94;
		largeScale = 0.6;
		largeCardBackImageScale = 0.62;
		
		cardBackImageScale = 1.0;
		
		bannerImageScale = 0.77;
		
		xOffset = 3;
		yOffset = 205;
		
		this.xSpace = 65;
		
		this.bannerX = 35;
		this.bannerY = 257;
		
		// Must follow all the assignments so the bitmaps use these sizes.
		cardBitmaps.reload(this);
	}
}
