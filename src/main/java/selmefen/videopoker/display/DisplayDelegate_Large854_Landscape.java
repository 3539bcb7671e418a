/*
 * Sets the shared DisplayDelegate layout fields for an 854-pixel landscape screen and loads the
 * card bitmaps from them. Card scaling and drawing are not overridden here.
 */
package selmefen.videopoker.display;

/**
 * Layout for 854-pixel landscape screens. The hand starts at the large size, 156*0.86 = 134 by
 * 222*0.86 = 191.
 */
public class DisplayDelegate_Large854_Landscape extends DisplayDelegate {

	public DisplayDelegate_Large854_Landscape()
	{
		evaluatorNameTextSize = 32;
		betWinBalanceTextSize = 22;
		
		evaluatorNameX = 500;
		evaluatorNameY = 40;
		
		lastBetX = 610;
		lastBetY = 93;
		
		lastWinX = 365;
		lastWinY = 93;
		
		balanceX = 105;
		balanceY = 93;
		
		smallHeight = 133;
		smallWidth = 94;
		smallScale = 1.45;
		smallCardBackImageScale = 1.45;
		
		largeHeight = 222;
		largeWidth = 156;
		largeScale = 0.86;
		largeCardBackImageScale = 0.86;
		
		handHeight = largeHeight;
		handWidth = largeWidth;
		handScale = largeScale;
		
		// The card back follows the large back scale, matching the hand's starting size.
		cardBackImageScale = largeCardBackImageScale;
		
		bannerImageScale = 1.75;
		
		xOffset = 10;
		yOffset = 93;
		
		xSpace = 160;
		
		this.bannerX = 113;
		this.bannerY = 195;
		
		// Unlike the 800-pixel landscape layout, reload is not wrapped here, so any exception it
		// throws leaves the constructor.
		cardBitmaps.reload(this);
	}

}
