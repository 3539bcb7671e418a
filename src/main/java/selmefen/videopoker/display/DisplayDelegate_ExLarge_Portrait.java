/*
 * Lays out the extra-large portrait screen by setting the shared DisplayDelegate fields to fixed
 * positions, text sizes and a scale of 1.0, then reloading the card bitmaps. It overrides card
 * scaling with a check for missing resources. It also binds the game-select buttons to
 * SASButtonListener indices and draws a 65%-scaled pay table on each draw. The bet, win and
 * balance texts share one x and stack downward.
 */
package selmefen.videopoker.display;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Log;
import android.widget.Button;

import selmefen.videopoker.AwesomeVideoPoker;
import selmefen.videopoker.GameLogic;
import selmefen.videopoker.PayTablesMap;
import selmefen.videopoker.R;
import selmefen.videopoker.SASButtonListener;

public class DisplayDelegate_ExLarge_Portrait extends DisplayDelegate {

	/**
	 * All fields are assigned before cardBitmaps.reload, so the bitmaps are built from this
	 * layout's values.
	 */
	public DisplayDelegate_ExLarge_Portrait()
	{
		evaluatorNameTextSize = 20;
		betWinBalanceTextSize = 22;
		
		evaluatorNameX = 240;
		evaluatorNameY = -90;
		
		lastBetX = 205;
		lastBetY = 344;
		
		lastWinX = 205;
		lastWinY = 434;
		
		balanceX = 205;
		balanceY = 523;
		
		bannerImageScale = 1.4;
		
		smallHeight = 137;
		smallWidth = 94;
		// A scale of 1.0 keeps cards at their 94 by 137 resource size.
		smallScale = 1.0;
		smallCardBackImageScale = 1.0;
		
		largeHeight = 137;
		largeWidth = 94;
		largeScale = 1.0;
		largeCardBackImageScale = 1.0;
		
		handHeight = smallHeight;
		handWidth = smallWidth;
		handScale = smallScale;
		
		cardBackImageScale = 1.0;
		
		bannerImageScale = 1.4;
		
		this.cardSizeIsChangeable = false;
		
		this.xOffset = 16;
		this.yOffset = 650;
		
		this.xSpace = 115;
		
		this.bannerX = 70;
		this.bannerY = 713;
		
		// Must stay after every field assignment above.
		cardBitmaps.reload(this);
	}

	/**
	 * Decodes the card resource and rescales it to handWidth*handScale by handHeight*handScale,
	 * truncated by the int cast. With the values here that is 94 by 137.
	 */
	public Bitmap createCardBitmap(int resourceId) throws Exception
	{
		// A null res makes the method throw an Exception whose message is the class name followed
		// by the method name.
		if(res == null){
			if(res == null){throw new Exception(this.getClass().toString()+"-->createCardBitmap()");}
			res = AwesomeVideoPoker.getAppContext().getResources();
		}
		
		Bitmap bitmap = BitmapFactory.decodeResource(res, resourceId);
		
		bitmap = Bitmap.createScaledBitmap(bitmap, (int)((handWidth*handScale)), (int)((handHeight*handScale)), true);
		return bitmap;
	}
	
	/**
	 * Sets each game button's image and attaches a SASButtonListener with a game index. Deuces
	 * wild gets 6 even though it comes fifth. Because one try wraps the whole block, a failure on
	 * any button leaves the later buttons unbound; the exception is logged at info level.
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
	
	@Override
	protected void specializedDelegateDraw(GameLogic gameLogic, Canvas canvas) 
	{
		int currentGame = gameLogic.getCurrentGame();
		
		// The pay-table image depends on the current game and hand 1's bet, and it is decoded
		// fresh for every draw.
		Bitmap payTable = BitmapFactory.decodeResource(GameLogic.getResources(), 
				PayTablesMap.getInstance().getPaytableResourceId(currentGame, gameLogic.getHand1Bet()));
		payTable = Bitmap.createScaledBitmap(payTable
  	    		, (int)(payTable.getWidth()*.65), (int)(payTable.getHeight()*.65), true);
		
		// The table goes at x 350, y 270, after being cut to 65% of its decoded size.
		canvas.drawBitmap(payTable, 350, 270, null);
	}
}
