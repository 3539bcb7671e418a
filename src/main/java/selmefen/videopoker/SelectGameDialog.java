/*
 * Builds the game-choice dialog. It loads a portrait or landscape layout, sets the title, then
 * gives each of eight buttons its artwork and a listener. The listener sends the app a fixed game
 * type number and closes the dialog. The numbers don't follow button order.
 */
package selmefen.videopoker;

import android.app.Dialog;
import android.widget.Button;

import selmefen.videopoker.common.SASConstants;

/**
 * Dialog to display when selecting the game type.
 *
 */
public class SelectGameDialog extends Dialog implements SASConstants {
	SelectGameDialog(AwesomeVideoPoker app, int orientation) {
		super(app);
		
		// 0 selects the portrait layout
		if (orientation == 0) {
			setContentView(R.layout.avpa_gamechoice_portrait);
		} else {
			setContentView(R.layout.avpa_gamechoice_landscape);
		}

		// The content view is set before the findViewById calls below, since those lookups search
		// that layout and would otherwise return null.
		setTitle(R.string.menu_choose_game);
		
		//	Set up click listeners for all the buttons
		Button jacksOrBetterButton = (Button) findViewById(R.id.jacksorbetterimage);
		jacksOrBetterButton.setBackgroundResource(R.drawable.jacks_or_better_up);
		// The listener has both the app and the dialog set, so a click calls setGameType(0) on the
		// app and then dismisses this dialog.
		jacksOrBetterButton.setOnClickListener(new SASButtonListener(this, app, 0));

		Button tensOrBetterButton = (Button) findViewById(R.id.tensorbetterimage);
		tensOrBetterButton.setBackgroundResource(R.drawable.tens_or_better_up);
		tensOrBetterButton.setOnClickListener(new SASButtonListener(this, app, 1));
		
		Button bonusPokerButton = (Button) findViewById(R.id.bonuspokerimage);
		bonusPokerButton.setBackgroundResource(R.drawable.bonus_poker);
		bonusPokerButton.setOnClickListener(new SASButtonListener(this, app, 2));

		Button doubleBonusButton = (Button) findViewById(R.id.doublebonuspokerimage);
		doubleBonusButton.setBackgroundResource(R.drawable.double_bonus_poker);
		doubleBonusButton.setOnClickListener(new SASButtonListener(this, app, 3));
		
		Button deucesWildButton = (Button) findViewById(R.id.deuceswildimage);
		deucesWildButton.setBackgroundResource(R.drawable.deuces_wild);
		// Deuces wild gets 6 while joker poker below gets 4, so moving a button must keep its own
		// number with it.
		deucesWildButton.setOnClickListener(new SASButtonListener(this, app, 6));

		Button jokerPokerButton = (Button) findViewById(R.id.jokerpoker);
		jokerPokerButton.setBackgroundResource(R.drawable.joker_poker);
		jokerPokerButton.setOnClickListener(new SASButtonListener(this, app, 4));

		Button doubleJokerButton = (Button) findViewById(R.id.doublejokerpoker);
		doubleJokerButton.setBackgroundResource(R.drawable.double_joker_poker);
		doubleJokerButton.setOnClickListener(new SASButtonListener(this, app, 5));
		
		Button twosAndJokerButton = (Button) findViewById(R.id.twosandjokerimage);
		twosAndJokerButton.setBackgroundResource(R.drawable.twos_and_jokers);
		twosAndJokerButton.setOnClickListener(new SASButtonListener(this, app, 7));
    }
}
