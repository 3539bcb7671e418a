/*
 * Sets the shared DisplayDelegate layout fields for an 854-pixel portrait screen, loads the card
 * bitmaps and wires the game-select buttons to SASButtonListener indices. The bet, win and balance
 * texts share x 125 and step down about 40 pixels each.
 */
package selmefen.videopoker.display;

import android.util.Log;
import android.widget.Button;

import selmefen.videopoker.R;
import selmefen.videopoker.SASButtonListener;

public class DisplayDelegate_Large854_Portrait extends DisplayDelegate {

	public DisplayDelegate_Large854_Portrait()
	{
		evaluatorNameTextSize = 20;
		betWinBalanceTextSize = 18;
		
		evaluatorNameX = 240;
		evaluatorNameY = 290;
		
		lastBetX = 125;
		lastBetY = 294;
		
		lastWinX = 125;
		lastWinY = 334;
		
		balanceX = 125;
		balanceY = 373;
		
		smallHeight = 133;
		smallWidth = 94;
		// The small card is 94 by 133 scaled by 0.95, and the card back uses the same 0.95.
		smallScale = 0.95;
		smallCardBackImageScale = 0.95;
		
		largeHeight = 200;
		largeWidth = 141;
		largeScale = 0.62;
		largeCardBackImageScale = 0.62;
		
		handHeight = smallHeight;
		handWidth = smallWidth;
		handScale = smallScale;
		
		cardBackImageScale = 0.95;
		
		bannerImageScale = 1.05;
		
		xOffset = 6;
		yOffset = 400;
		
		xSpace = 95;
		
		this.bannerX = 70;
		this.bannerY = 470;
		
		// Runs after every field above, so the bitmaps use this layout's sizes.
		cardBitmaps.reload(this);
		
	}

	/**
	 * Sets each game button's image and a SASButtonListener game index, out of button order for
	 * deuces wild (6) and the joker games (4, 5). The single try means the first failure skips the
	 * buttons after it, with only an info-level log.
	 */
	protected void specializedActivityLogic() 
	{
		try{
			Button temp = (Button) activity.findViewById(R.id.jacksorbetterimage);
			temp.setBackgroundResource(R.drawable.jacks_or_better_up);
			temp.setOnClickListener(new SASButtonListener(activity,0));
			
			temp = (Button) activity.findViewById(R.id.tensorbetterimage);
			temp.setBackgroundResource(R.drawable.tens_or_better_up);
			temp.setOnClickListener(new SASButtonListener(activity,1));
			
			temp = (Button) activity.findViewById(R.id.bonuspokerimage);
			temp.setBackgroundResource(R.drawable.bonus_poker);
			temp.setOnClickListener(new SASButtonListener(activity,2));
			
			temp = (Button) activity.findViewById(R.id.doublebonuspokerimage);
			temp.setBackgroundResource(R.drawable.double_bonus_poker);
			temp.setOnClickListener(new SASButtonListener(activity,3));
			
			temp = (Button) activity.findViewById(R.id.deuceswildimage);
			temp.setBackgroundResource(R.drawable.deuces_wild);
			temp.setOnClickListener(new SASButtonListener(activity,6));
			
			temp = (Button) activity.findViewById(R.id.jokerpoker);
			temp.setBackgroundResource(R.drawable.joker_poker);
			temp.setOnClickListener(new SASButtonListener(activity,4));
			
			temp = (Button) activity.findViewById(R.id.doublejokerpoker);
			temp.setBackgroundResource(R.drawable.double_joker_poker);
			temp.setOnClickListener(new SASButtonListener(activity,5));
			
			temp = (Button) activity.findViewById(R.id.twosandjokerimage);
			temp.setBackgroundResource(R.drawable.twos_and_jokers);
			temp.setOnClickListener(new SASButtonListener(activity,7));
		}catch(Exception e){Log.i(getClass().getSimpleName(),"specializedActivityLogic",e);}
	}
	
}
