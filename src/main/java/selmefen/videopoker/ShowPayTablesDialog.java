/*
 * Shows a dialog with one pay-table image, picked by game and bet, and lets the user step through
 * bets and games. The constructor fills an 8-by-5 table of drawable ids, with the game index as
 * the row and bet minus one as the column. It then inflates a portrait or landscape layout and
 * attaches a listener to each of five buttons. The bet and current-game fields are the state
 * shared by those handlers. Each handler changes one of them and repaints the image button's
 * background from paytables[currentPayTable][bet - 1].
 */
package selmefen.videopoker;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import selmefen.videopoker.common.SASConstants;

/**
 * This class brings up a Dialog on the screen displaying the pay tables for the game of video poker.
 *
 */
public class ShowPayTablesDialog extends Dialog implements SASConstants {

	/**
	 * Row indices into paytables, kept in the range 0..7 so they match the eight rows allocated in
	 * the constructor.
	 */
	private final int JACKS_OR_BETTER = 0;
	private final int TENS_OR_BETTER = 1;
	private final int BONUS_POKER = 2;
	private final int DOUBLE_BONUS_POKER = 3;
	private final int JOKER_POKER = 4;
	private final int DOUBLE_JOKER_POKER = 5;
	private final int DEUCES_WILD = 6;
	private final int DEUCES_AND_JOKER = 7;
	/**
	 * Static, so it is shared by every instance, and each construction allocates and fills it
	 * again.
	 */
	private static int[][] paytables;
	/**
	 * Kept between 1 and 5 and used as column bet - 1; for example, bet 3 reads column 2, which
	 * holds the paytable3 drawable for the current game.
	 */
	private int bet = 5;
	/**
	 * Row index into paytables; it must lie in 0..7, or the background lookups throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private int currentPayTable = 0;
	private Button paytableImageButton;
	private TextView betText;
	
	ShowPayTablesDialog(AwesomeVideoPoker app, int orientation) {
	    super(app);
	    // Taken as the starting row without a range check.
	    currentPayTable = app.getCurrentGame();
    	Log.i("ShowPayTablesDialog", "constructor - currentPayTable: " + currentPayTable);
	    // The wrap-around in previousPaytable and nextPaytable uses paytables.length, so this row
	    // count sets how many games the arrows cycle through.
	    paytables = new int[8][];
	    for (int i = 0; i < 8; i++) {
    		paytables[i] = new int[5];
    	}
    	
    	paytables[JACKS_OR_BETTER][0] = R.drawable.jacksorbetter_paytable1;
    	paytables[JACKS_OR_BETTER][1] = R.drawable.jacksorbetter_paytable2;
    	paytables[JACKS_OR_BETTER][2] = R.drawable.jacksorbetter_paytable3;
    	paytables[JACKS_OR_BETTER][3] = R.drawable.jacksorbetter_paytable4;
    	paytables[JACKS_OR_BETTER][4] = R.drawable.jacksorbetter_paytable5;
    	
    	paytables[TENS_OR_BETTER][0] = R.drawable.tensorbetter_paytable1;
    	paytables[TENS_OR_BETTER][1] = R.drawable.tensorbetter_paytable2;
    	paytables[TENS_OR_BETTER][2] = R.drawable.tensorbetter_paytable3;
    	paytables[TENS_OR_BETTER][3] = R.drawable.tensorbetter_paytable4;
    	paytables[TENS_OR_BETTER][4] = R.drawable.tensorbetter_paytable5;
    	
    	paytables[BONUS_POKER][0] = R.drawable.bonuspoker_paytable1;
       	paytables[BONUS_POKER][1] = R.drawable.bonuspoker_paytable2;
       	paytables[BONUS_POKER][2] = R.drawable.bonuspoker_paytable3;
       	paytables[BONUS_POKER][3] = R.drawable.bonuspoker_paytable4;
       	paytables[BONUS_POKER][4] = R.drawable.bonuspoker_paytable5;
       	
       	paytables[DOUBLE_BONUS_POKER][0] = R.drawable.doublebonus_paytable1;
       	paytables[DOUBLE_BONUS_POKER][1] = R.drawable.doublebonus_paytable2;
       	paytables[DOUBLE_BONUS_POKER][2] = R.drawable.doublebonus_paytable3;
       	paytables[DOUBLE_BONUS_POKER][3] = R.drawable.doublebonus_paytable4;
       	paytables[DOUBLE_BONUS_POKER][4] = R.drawable.doublebonus_paytable5;
       	
       	paytables[JOKER_POKER][0] = R.drawable.jokerpoker_paytable1;
       	paytables[JOKER_POKER][1] = R.drawable.jokerpoker_paytable2;
       	paytables[JOKER_POKER][2] = R.drawable.jokerpoker_paytable3;
       	paytables[JOKER_POKER][3] = R.drawable.jokerpoker_paytable4;
       	paytables[JOKER_POKER][4] = R.drawable.jokerpoker_paytable5;
       	
       	paytables[DOUBLE_JOKER_POKER][0] = R.drawable.doublejoker_paytable1;
       	paytables[DOUBLE_JOKER_POKER][1] = R.drawable.doublejoker_paytable2;
       	paytables[DOUBLE_JOKER_POKER][2] = R.drawable.doublejoker_paytable3;
       	paytables[DOUBLE_JOKER_POKER][3] = R.drawable.doublejoker_paytable4;
       	paytables[DOUBLE_JOKER_POKER][4] = R.drawable.doublejoker_paytable5;
       	
      	paytables[DEUCES_WILD][0] = R.drawable.deuceswild_paytable1;
       	paytables[DEUCES_WILD][1] = R.drawable.deuceswild_paytable2;
       	paytables[DEUCES_WILD][2] = R.drawable.deuceswild_paytable3;
       	paytables[DEUCES_WILD][3] = R.drawable.deuceswild_paytable4;
       	paytables[DEUCES_WILD][4] = R.drawable.deuceswild_paytable5;
       	
      	paytables[DEUCES_AND_JOKER][0] = R.drawable.deucesandjoker_paytable1;
       	paytables[DEUCES_AND_JOKER][1] = R.drawable.deucesandjoker_paytable2;
       	paytables[DEUCES_AND_JOKER][2] = R.drawable.deucesandjoker_paytable3;
       	paytables[DEUCES_AND_JOKER][3] = R.drawable.deucesandjoker_paytable4;
       	paytables[DEUCES_AND_JOKER][4] = R.drawable.deucesandjoker_paytable5;
         
       	// An orientation of 0 selects the portrait layout, and any other value selects landscape.
       	if (orientation == 0) {
       		setContentView(R.layout.sas_poker_paytables_portrait);
       	}
       	else {
       		setContentView(R.layout.sas_poker_paytables_landscape);
    		bet = 5;
       	}
       	
        setTitle(R.string.poker_pay_tables);

        // The findViewById lookups only work after setContentView, because the views come from the
        // inflated layout.
        paytableImageButton = (Button) findViewById(R.id.paytableimagebutton);
        // With bet at 5, the first image shown is column 4, the five-coin table for the starting
        // game.
        paytableImageButton.setBackgroundResource(paytables[currentPayTable][bet - 1]);
        
        Button addBetButton = (Button) findViewById(R.id.addbetbutton);
        addBetButton.setOnClickListener(new AddButtonListener(this));
        
        Button subBetButton = (Button) findViewById(R.id.subbetbutton);
        subBetButton.setOnClickListener(new SubButtonListener(this));
        
        betText = (TextView) findViewById(R.id.betvaluetext);
        betText.setText("" + bet);
        
        Button previousButton = (Button) findViewById(R.id.previousbutton);
        previousButton.setText("<<");
        previousButton.setOnClickListener(new PreviousButtonListener(this));
        
        Button nextButton = (Button) findViewById(R.id.nextbutton);
        nextButton.setOnClickListener(new NextButtonListener(this));
        
        Button closeButton = (Button) findViewById(R.id.closebutton);
        closeButton.setOnClickListener(new CloseListener(this));
	}
	
	/**
	 * Changes only the index; the image is not redrawn until a bet or arrow handler next repaints
	 * it.
	 */
	public void setCurrentPayTable(int payTable) {
		this.currentPayTable = payTable;
	}
	
	/**
	 * At 5 the bet stays 5, but the label and image are still refreshed; for example, 4 becomes 5
	 * and shows column 4.
	 */
	private void incrementBet() {
		if (bet < 5) {
    		bet++;
    	}
    	
    	betText.setText("" + bet);
    	
    	paytableImageButton.setBackgroundResource(paytables[currentPayTable][bet - 1]);
	}
	
	/**
	 * Never goes below 1, so the column index bet - 1 stays at 0 or above.
	 */
	private void decrementBet() {
		if (bet > 1) {
    		bet--;
    	}
    	
    	betText.setText("" + bet);
    	
    	paytableImageButton.setBackgroundResource(paytables[currentPayTable][bet - 1]);
	}
	
	/**
	 * Wraps from the first game to the last: 0 becomes 7, and 3 becomes 2. The bet column is kept.
	 */
	private void previousPaytable() {
		if (currentPayTable == 0) {
    		currentPayTable = paytables.length - 1;
    	}
    	else {
    		currentPayTable--;
    	}
    	
    	paytableImageButton.setBackgroundResource(paytables[currentPayTable][bet - 1]);
	}
	
	/**
	 * Wraps from the last game to the first: 7 becomes 0. The bet column is kept.
	 */
	private void nextPaytable() {
		if (currentPayTable == paytables.length - 1) {
    		currentPayTable = 0;
    	}
    	else {
    		currentPayTable++;
    	}
    	
    	paytableImageButton.setBackgroundResource(paytables[currentPayTable][bet - 1]);
	}
	
    /**
     * Each listener holds the dialog passed in, which is always this dialog, and forwards its
     * click to one private method; as inner classes they may call those private methods.
     */
    protected class AddButtonListener implements View.OnClickListener {
    	
    	private ShowPayTablesDialog dialog;
    	public AddButtonListener(ShowPayTablesDialog dialog) {
    		this.dialog = dialog;
    	}
		public void onClick(View v) {
			dialog.incrementBet();
		}
    	
    }
    
    protected class SubButtonListener implements View.OnClickListener {
    	
    	private ShowPayTablesDialog dialog;
    	public SubButtonListener(ShowPayTablesDialog dialog) {
    		this.dialog = dialog;
    	}
		public void onClick(View v) {
			dialog.decrementBet();
		}
    	
    }
    
    protected class PreviousButtonListener implements View.OnClickListener {
    	
    	private ShowPayTablesDialog dialog;
    	public PreviousButtonListener(ShowPayTablesDialog dialog) {
    		this.dialog = dialog;
    	}
		public void onClick(View v) {
			dialog.previousPaytable();
		}
    	
    }
    
    protected class NextButtonListener implements View.OnClickListener {
    	
    	private ShowPayTablesDialog dialog;
    	public NextButtonListener(ShowPayTablesDialog dialog) {
    		this.dialog = dialog;
    	}
		public void onClick(View v) {
			dialog.nextPaytable();
		}
    	
    }
    
    /**
     * Closes the dialog without changing any pay-table state.
     */
    protected class CloseListener implements View.OnClickListener {
    	
    	private ShowPayTablesDialog dialog;
    	public CloseListener(ShowPayTablesDialog dialog) {
    		this.dialog = dialog;
    	}
		public void onClick(View v) {
			dialog.dismiss();
		}
    	
    }

}
