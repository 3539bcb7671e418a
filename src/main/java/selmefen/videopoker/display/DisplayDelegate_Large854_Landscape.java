package selmefen.videopoker.display;

/**
 * Layout for 854-pixel landscape screens. The hand starts at the large size, 156*1.15 = 179 by
 * 222*1.15 = 255.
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
		largeScale = 1.15;
		largeCardBackImageScale = 0.86;
		
		handHeight = largeHeight;
		handWidth = largeWidth;
		handScale = largeScale;
		
		// The back scale of 0.9 does not match the face scale of 1.15, so backs are not drawn at
		// face size.
		cardBackImageScale = 0.9;
		
		bannerImageScale = 1.75;
		
		xOffset = 10;
		yOffset = 93;
		
		xSpace = 160;
		
		this.bannerX = 113;
		this.bannerY = 195;
		
		cardBitmaps.reload(this);
	}

}
