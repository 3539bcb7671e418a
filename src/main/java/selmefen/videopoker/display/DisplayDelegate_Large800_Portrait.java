/*
 * Sets the shared DisplayDelegate layout fields for an 800-pixel portrait screen and loads the
 * card bitmaps. It also wires each game-select button to a SASButtonListener index. Each button is
 * wired inside its own try, so a missing button does not stop the rest.
 */
package selmefen.videopoker.display;

import android.util.Log;
import android.widget.Button;

import selmefen.videopoker.R;
import selmefen.videopoker.SASButtonListener;

public class DisplayDelegate_Large800_Portrait extends DisplayDelegate {

	public DisplayDelegate_Large800_Portrait()
	{
		evaluatorNameTextSize = 20;
		betWinBalanceTextSize = 22;
		
		evaluatorNameX = 240;
		evaluatorNameY = 290;
		
		lastBetX = 130;
		lastBetY = 298;
		
		lastWinX = 130;
		lastWinY = 338;
		
		balanceX = 130;
		balanceY = 377;
		
		smallHeight = 124;
		smallWidth = 85;
		smallScale = 1.0;
		// The card back uses 0.95 while the face uses 1.0, so the back is drawn slightly smaller
		// than the hand cards.
		smallCardBackImageScale = 0.95;
		
		largeHeight = 200;
		largeWidth = 141;
		largeScale = 0.58;
		largeCardBackImageScale = 0.56;
		
		// The hand starts at the small size, 85 by 124 at scale 1.0.
		handHeight = smallHeight;
		handWidth = smallWidth;
		handScale = smallScale;
		
		cardBackImageScale = 0.95;
		
		bannerImageScale = 1.0;
		
		xOffset = 6;
		yOffset = 400;
		
		this.xSpace = 95;
		
		this.bannerX = 74;
		this.bannerY = 470;
		
		// Called only after every field above is set.
		cardBitmaps.reload(this);
	}
	
	/**
	 * Gives each game button its image and a SASButtonListener game index. The listener indices do
	 * not follow the button order: joker poker gets 4, double joker 5, deuces wild 6 and twos and
	 * jokers 7. A separate try around each button means that a failed lookup, cast or null skips
	 * only that button and logs it at info level.
	 */
	protected void specializedActivityLogic() 
	{
		try{
			Button temp = (Button) activity.findViewById(R.id.jacksorbetterimage);
			temp.setBackgroundResource(R.drawable.jacks_or_better_up);
			temp.setOnClickListener(new SASButtonListener(activity,0));
		}catch(Exception e){Log.i(getClass().getSimpleName(),"specializedActivityLogic",e);}
		
		try{
			Button temp = (Button) activity.findViewById(R.id.tensorbetterimage);
			temp.setBackgroundResource(R.drawable.tens_or_better_up);
			temp.setOnClickListener(new SASButtonListener(activity,1));
		}catch(Exception e){Log.i(getClass().getSimpleName(),"specializedActivityLogic",e);}
		
		try{
			Button temp = (Button) activity.findViewById(R.id.bonuspokerimage);
			temp.setBackgroundResource(R.drawable.bonus_poker);
			temp.setOnClickListener(new SASButtonListener(activity,2));
		}catch(Exception e){Log.i(getClass().getSimpleName(),"specializedActivityLogic",e);}
		
		try{
			Button temp = (Button) activity.findViewById(R.id.doublebonuspokerimage);
			temp.setBackgroundResource(R.drawable.double_bonus_poker);
			temp.setOnClickListener(new SASButtonListener(activity,3));
		}catch(Exception e){Log.i(getClass().getSimpleName(),"specializedActivityLogic",e);}
		
		try{
			// Deuces wild is bound to index 6, not 4, even though it comes fifth.
			Button temp = (Button) activity.findViewById(R.id.deuceswildimage);
			temp.setBackgroundResource(R.drawable.deuces_wild);
			temp.setOnClickListener(new SASButtonListener(activity,6));
		}catch(Exception e){Log.i(getClass().getSimpleName(),"specializedActivityLogic",e);}
		
		try{
			Button temp = (Button) activity.findViewById(R.id.jokerpoker);
			temp.setBackgroundResource(R.drawable.joker_poker);
			temp.setOnClickListener(new SASButtonListener(activity,4));
		}catch(Exception e){Log.i(getClass().getSimpleName(),"specializedActivityLogic",e);}
		
		try{
			Button temp = (Button) activity.findViewById(R.id.doublejokerpoker);
			temp.setBackgroundResource(R.drawable.double_joker_poker);
			temp.setOnClickListener(new SASButtonListener(activity,5));
		}catch(Exception e){Log.i(getClass().getSimpleName(),"specializedActivityLogic",e);}
		
		try{
			Button temp = (Button) activity.findViewById(R.id.twosandjokerimage);
			temp.setBackgroundResource(R.drawable.twos_and_jokers);
			temp.setOnClickListener(new SASButtonListener(activity,7));
		}catch(Exception e){Log.i(getClass().getSimpleName(),"specializedActivityLogic",e);}
	}
}
