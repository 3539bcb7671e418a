/*
 * Sets the shared DisplayDelegate layout fields for a medium landscape screen and loads the card
 * bitmaps. The hand starts at the large size, 94 by 133 scaled by 0.77.
 */
package selmefen.videopoker.display;

public class DisplayDelegate_Medium_Landscape extends DisplayDelegate {

	public DisplayDelegate_Medium_Landscape()
	{
		evaluatorNameTextSize = 14;
		betWinBalanceTextSize = 13;
		
		evaluatorNameX = 335;
		evaluatorNameY = 22;
		
		lastBetX = 279;
		lastBetY = 64;
		
		lastWinX = 179;
		lastWinY = 64;
		
		balanceX = 67;
		balanceY = 64;
		
		smallHeight = 88;
		smallWidth = 61;
		// No small or large card-back scales are set in this layout; only cardBackImageScale is
		// assigned.
		smallScale = 1.16;
		
		largeHeight = 133;
		largeWidth = 94;
		largeScale = 0.77;
		
		handHeight = largeHeight;
		handWidth = largeWidth;
		handScale = largeScale;
		
		// The card back reuses the large face scale, so backs and faces come out the same size.
		cardBackImageScale = largeScale;
		
		bannerImageScale = 0.9;
		
		xOffset = 10;
		yOffset = 75;
		
		this.xSpace = 94;	
	
		this.bannerX = 85;
		this.bannerY = 130;
		
		cardBitmaps.reload(this);
	}
}
