/*
 * Lays out the extra-large landscape screen by filling the shared DisplayDelegate fields with
 * fixed pixel positions, text sizes and card scales, then loading the card bitmaps from those
 * values. It also adds three things: a card-scaling routine, the wiring of the game-select buttons
 * to SASButtonListener indices, and a scaled pay-table image drawn beside the hand on each draw
 * call.
 */
package selmefen.videopoker.display;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Log;
import android.widget.Button;

import selmefen.videopoker.GameLogic;
import selmefen.videopoker.PayTablesMap;
import selmefen.videopoker.R;
import selmefen.videopoker.SASButtonListener;

public class DisplayDelegate_ExLarge_Landscape extends DisplayDelegate {

	/**
	 * Every size and scale field is set before cardBitmaps.reload at the end, so anything reload
	 * reads from this delegate sees the final values.
	 */
	public DisplayDelegate_ExLarge_Landscape()
	{
		evaluatorNameTextSize = 32;
		betWinBalanceTextSize = 22;
		
		evaluatorNameX = 600;
		evaluatorNameY = -50;
		
		lastBetX = 625;
		lastBetY = 186;
		
		lastWinX = 380;
		lastWinY = 186;
		
		balanceX = 120;
		balanceY = 186;
		
		smallHeight = 137;
		smallWidth = 94;
		smallScale = 1.4;
		smallCardBackImageScale = 1.4;
		
		largeHeight = 137;
		largeWidth = 94;
		largeScale = 1.4;
		largeCardBackImageScale = 1.4;
		
		// The hand starts at the small size; the small and large sets match here, and
		// cardSizeIsChangeable is false, so both choices give the same card.
		handHeight = smallHeight;
		handWidth = smallWidth;
		handScale = smallScale;
		
		cardBackImageScale = 1.4;
		
		bannerImageScale = 1.5;
		
		this.cardSizeIsChangeable = false;
		
		this.xOffset = 10;
		this.yOffset = 193;
		
		this.xSpace = 160;
		
		this.bannerX = 152;
		this.bannerY = 305;
		
		// Runs last because the fields above must already hold this layout's numbers when the
		// bitmaps are built.
		cardBitmaps.reload(this);
	}
	
	public Bitmap createCardBitmap(int resourceId)
	{
		Bitmap bitmap = BitmapFactory.decodeResource(res, resourceId);
		// The target size is width and height times handScale, cut down by the int cast: 94*1.4 =
		// 131.6 gives 131 and 137*1.4 = 191.8 gives 191.
		bitmap = Bitmap.createScaledBitmap(bitmap, (int)((handWidth*handScale)), (int)((handHeight*handScale)), true);
		return bitmap;
	}
	
	/**
	 * Gives each game button its image and a SASButtonListener carrying a game index. The indices
	 * do not follow the button order: deuces wild gets 6, joker poker 4, double joker 5. One try
	 * covers all eight buttons, so the first failed lookup or cast skips every button after it and
	 * is only logged at info level.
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
		// The pay table is chosen by the current game and hand 1's bet, then decoded and scaled
		// again on every draw call.
		int currentGame = gameLogic.getCurrentGame();
		
		Bitmap payTable = BitmapFactory.decodeResource(GameLogic.getResources(), 
				PayTablesMap.getInstance().getPaytableResourceId(currentGame, gameLogic.getHand1Bet()));
		// Shrinks the image to 65% in each dimension, truncated, so a 600-pixel-wide table becomes
		// 390.
		payTable = Bitmap.createScaledBitmap(payTable
  	    		, (int)(payTable.getWidth()*.65), (int)(payTable.getHeight()*.65), true);
		
		canvas.drawBitmap(payTable, 830, 170, null);
	}
}
