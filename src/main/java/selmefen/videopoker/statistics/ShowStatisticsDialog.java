/*
 * Shows, in a dialog, how many times each hand has come up in one game at a time, reading both the
 * counts and the labels from the Statistics singleton. The constructor binds twelve name/count row
 * pairs, a title and four buttons, picks the game to start on, then fills the rows through
 * setValues. The previous and next buttons step a shared static index around the range 0 to
 * EVAL_MAX_GAME_TYPES and refill. The clear button zeroes the counts of every game and refills,
 * and close dismisses. Each refill reads the counts afresh from Statistics, so the dialog keeps no
 * copy of them.
 */
package selmefen.videopoker.statistics;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import selmefen.videopoker.GameLogic;
import selmefen.videopoker.R;
import selmefen.videopoker.VideoPokerActivity;
import selmefen.videopoker.common.SASConstants;

/**
 * Implementing SASConstants lets the switch cases and getStat calls below use the EVAL_ game ids
 * and i-prefixed hand ids without qualification.
 */
public class ShowStatisticsDialog extends Dialog implements SASConstants {

	/**
	 * Static, so the game last shown outlives the dialog: a new dialog starts on it unless
	 * GameLogic.eval is set, in which case the constructor replaces it with that game's type. Keep
	 * it within 0 to EVAL_MAX_GAME_TYPES, because the wrap checks in previousPaytable and
	 * nextPaytable test only for equality with the ends. Keep it matching a case in setValues, or
	 * the rows are not redrawn.
	 */
	private static int currentGameBeingShown = 0;

	/**
	 * Title above the rows; each refill sets it to the name Statistics gives for the shown game.
	 */
	private TextView gameNameLabel;

	/**
	 * Parallel to handNames: row k shows the label handNames[k] beside the count handCounts[k].
	 * Both hold twelve rows, the most any case in setValues fills.
	 */
	private TextView[] handCounts;
	private TextView[] handNames;

	/**
	 * The layout must be installed first, because the findViewById lookups below only find views
	 * once setContentView has put it in place.
	 */
	public ShowStatisticsDialog(VideoPokerActivity app, int orientation) {
		super(app);
		this.setContentView(R.layout.dialog_statistics);
		this.setTitle(R.string.poker_statistics);
		// Layout rows are numbered from 1 and the array from 0, so handNames[0] is statsTextLabel1
		// and handNames[11] is statsTextLabel12; handCounts follows the same pattern with
		// valueTextLabel.
		handNames = new TextView[12];
		handNames[0] = (TextView) this.findViewById(R.id.statsTextLabel1);
		handNames[1] = (TextView) this.findViewById(R.id.statsTextLabel2);
		handNames[2] = (TextView) this.findViewById(R.id.statsTextLabel3);
		handNames[3] = (TextView) this.findViewById(R.id.statsTextLabel4);
		handNames[4] = (TextView) this.findViewById(R.id.statsTextLabel5);
		handNames[5] = (TextView) this.findViewById(R.id.statsTextLabel6);
		handNames[6] = (TextView) this.findViewById(R.id.statsTextLabel7);
		handNames[7] = (TextView) this.findViewById(R.id.statsTextLabel8);
		handNames[8] = (TextView) this.findViewById(R.id.statsTextLabel9);
		handNames[9] = (TextView) this.findViewById(R.id.statsTextLabel10);
		handNames[10] = (TextView) this.findViewById(R.id.statsTextLabel11);
		handNames[11] = (TextView) this.findViewById(R.id.statsTextLabel12);

		handCounts = new TextView[12];
		handCounts[0] = (TextView) this.findViewById(R.id.valueTextLabel1);
		handCounts[1] = (TextView) this.findViewById(R.id.valueTextLabel2);
		handCounts[2] = (TextView) this.findViewById(R.id.valueTextLabel3);
		handCounts[3] = (TextView) this.findViewById(R.id.valueTextLabel4);
		handCounts[4] = (TextView) this.findViewById(R.id.valueTextLabel5);
		handCounts[5] = (TextView) this.findViewById(R.id.valueTextLabel6);
		handCounts[6] = (TextView) this.findViewById(R.id.valueTextLabel7);
		handCounts[7] = (TextView) this.findViewById(R.id.valueTextLabel8);
		handCounts[8] = (TextView) this.findViewById(R.id.valueTextLabel9);
		handCounts[9] = (TextView) this.findViewById(R.id.valueTextLabel10);
		handCounts[10] = (TextView) this.findViewById(R.id.valueTextLabel11);
		handCounts[11] = (TextView) this.findViewById(R.id.valueTextLabel12);

		gameNameLabel = (TextView) this.findViewById(R.id.gameNameLabel);

		// Only the previous button gets its text here; the other buttons keep whatever text the
		// layout gives them.
		Button previousButton = (Button) this.findViewById(R.id.previousbutton);
		previousButton.setText("<<");
		// The navigation listeners are handed this dialog and call back into its private paging
		// methods, which redraw after moving the index.
		previousButton.setOnClickListener(new PreviousButtonListener(this));
		Button nextButton = (Button) this.findViewById(R.id.nextbutton);
		nextButton.setOnClickListener(new NextButtonListener(this));

		Button buttonClear = (Button) this.findViewById(R.id.statsClearButton);
		// Built without arguments: as an inner class it reaches this dialog's setValues through
		// the enclosing instance.
		buttonClear.setOnClickListener(new StatsClearListener());

		Button closeButton = (Button) this.findViewById(R.id.closebutton);
		closeButton.setOnClickListener(new CloseListener(this));
		
		// With a game in play, the dialog opens on that game's page. Otherwise it keeps the static
		// index from the last time a dialog was shown, which is 0 before any has been.
		if (GameLogic.eval != null) {
			currentGameBeingShown = GameLogic.eval.getGameType();
		}
		// Fills the rows once now, since nothing else calls setValues until a button is pressed.
		setValues();

	}

	/**
	 * Steps back one game and wraps from 0 to EVAL_MAX_GAME_TYPES, 7, which must track the number
	 * of games in Statistics and the last case in setValues.
	 */
	private void previousPaytable() {
		if (currentGameBeingShown == 0) {
			currentGameBeingShown = EVAL_MAX_GAME_TYPES;
		} else {
			currentGameBeingShown--;
		}
		setValues();
	}

	/**
	 * Steps forward one game and wraps EVAL_MAX_GAME_TYPES back to 0. For example, from the last
	 * game one press shows game 0, and a press of previous from there returns to the last game.
	 */
	private void nextPaytable() {
		if (currentGameBeingShown == EVAL_MAX_GAME_TYPES) {
			currentGameBeingShown = 0;
		} else {
			currentGameBeingShown++;
		}
		setValues();
	}

	/**
	 * Redraws the title and all twelve rows for currentGameBeingShown from the current counts in
	 * Statistics. The constructor, both paging methods and the clear listener call it. Each case
	 * writes every row, filling the rows it does not need with empty text, so nothing from the
	 * previous page is left behind. For example, moving from a twelve-row game to a ten-row game
	 * blanks rows 10 and 11. A value that matches no case updates only the title.
	 */
	public void setValues() {
		// getInstance builds the singleton on first use, and that constructor is what fills the
		// name tables used for the labels below.
		Statistics stats = Statistics.getInstance();

		gameNameLabel.setText(stats.getGameName(currentGameBeingShown));
		// Each game lists its paying hands (by hand id) from best to worst
		switch (currentGameBeingShown) {
		case EVAL_JACKS_OR_BETTER:
			handNames[0].setText(stats.getHandName(iROYAL_FLUSH));
			// getStat returns an int, and appending an empty string turns it into text. Without
			// that, TextView.setText(int) would take the number as a string resource id rather
			// than showing it.
			handCounts[0].setText(stats.getStat(currentGameBeingShown, iROYAL_FLUSH) + "");
			handNames[1].setText(stats.getHandName(iSTRAIGHT_FLUSH));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT_FLUSH) + "");
			handNames[2].setText(stats.getHandName(iFOUR_OF_A_KIND));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, iFOUR_OF_A_KIND) + "");
			handNames[3].setText(stats.getHandName(iFULL_HOUSE));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, iFULL_HOUSE) + "");
			handNames[4].setText(stats.getHandName(iFLUSH));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, iFLUSH) + "");
			handNames[5].setText(stats.getHandName(iSTRAIGHT));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT) + "");
			handNames[6].setText(stats.getHandName(iTHREE_OF_A_KIND));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, iTHREE_OF_A_KIND) + "");
			handNames[7].setText(stats.getHandName(iTWO_PAIR));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, iTWO_PAIR) + "");
			handNames[8].setText(stats.getHandName(iJACKS_OR_BETTER));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, iJACKS_OR_BETTER) + "");
			handNames[9].setText(stats.getHandName(iNOTHING));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, iNOTHING) + "");
			// This game lists ten hands, so the last two rows are cleared rather than left with
			// another game's labels.
			handNames[10].setText("");
			handCounts[10].setText("");
			handNames[11].setText("");
			handCounts[11].setText("");
			break;
		// Same layout as the previous case: ten rows, the last two blanked.
		case EVAL_TENS_OR_BETTER:
			handNames[0].setText(stats.getHandName(iROYAL_FLUSH));
			handCounts[0].setText(stats.getStat(currentGameBeingShown, iROYAL_FLUSH) + "");
			handNames[1].setText(stats.getHandName(iSTRAIGHT_FLUSH));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT_FLUSH) + "");
			handNames[2].setText(stats.getHandName(iFOUR_OF_A_KIND));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, iFOUR_OF_A_KIND) + "");
			handNames[3].setText(stats.getHandName(iFULL_HOUSE));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, iFULL_HOUSE) + "");
			handNames[4].setText(stats.getHandName(iFLUSH));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, iFLUSH) + "");
			handNames[5].setText(stats.getHandName(iSTRAIGHT));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT) + "");
			handNames[6].setText(stats.getHandName(iTHREE_OF_A_KIND));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, iTHREE_OF_A_KIND) + "");
			handNames[7].setText(stats.getHandName(iTWO_PAIR));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, iTWO_PAIR) + "");
			// The only difference from game 0 is that the lowest paying hand is tens or better
			// rather than jacks or better.
			handNames[8].setText(stats.getHandName(iTENS_OR_BETTER));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, iTENS_OR_BETTER) + "");
			handNames[9].setText(stats.getHandName(iNOTHING));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, iNOTHING) + "");
			handNames[10].setText("");
			handCounts[10].setText("");
			handNames[11].setText("");
			handCounts[11].setText("");
			break;
		// The single four-of-a-kind row is replaced by three rows split by rank (aces, twos to
		// fours, fives to kings). That pushes the list to twelve hands, so no row is blanked.
		case EVAL_BONUS_POKER:
			handNames[0].setText(stats.getHandName(iROYAL_FLUSH));
			handCounts[0].setText(stats.getStat(currentGameBeingShown, iROYAL_FLUSH) + "");
			handNames[1].setText(stats.getHandName(iSTRAIGHT_FLUSH));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT_FLUSH) + "");
			handNames[2].setText(stats.getHandName(iFOUR_ACES));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, iFOUR_ACES) + "");
			handNames[3].setText(stats.getHandName(iFOUR_TWO_TO_FOUR));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, iFOUR_TWO_TO_FOUR) + "");
			handNames[4].setText(stats.getHandName(iFOUR_FIVE_TO_KING));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, iFOUR_FIVE_TO_KING) + "");
			handNames[5].setText(stats.getHandName(iFULL_HOUSE));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, iFULL_HOUSE) + "");
			handNames[6].setText(stats.getHandName(iFLUSH));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, iFLUSH) + "");
			handNames[7].setText(stats.getHandName(iSTRAIGHT));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT) + "");
			handNames[8].setText(stats.getHandName(iTHREE_OF_A_KIND));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, iTHREE_OF_A_KIND) + "");
			handNames[9].setText(stats.getHandName(iTWO_PAIR));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, iTWO_PAIR) + "");
			handNames[10].setText(stats.getHandName(iJACKS_OR_BETTER));
			handCounts[10].setText(stats.getStat(currentGameBeingShown, iJACKS_OR_BETTER) + "");
			handNames[11].setText(stats.getHandName(iNOTHING));
			handCounts[11].setText(stats.getStat(currentGameBeingShown, iNOTHING) + "");
			break;
		// Same rows as the case above; only the numbers differ, because getStat reads this game's
		// own row of counts.
		case EVAL_DOUBLE_BONUS_POKER:
			handNames[0].setText(stats.getHandName(iROYAL_FLUSH));
			handCounts[0].setText(stats.getStat(currentGameBeingShown, iROYAL_FLUSH) + "");
			handNames[1].setText(stats.getHandName(iSTRAIGHT_FLUSH));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT_FLUSH) + "");
			handNames[2].setText(stats.getHandName(iFOUR_ACES));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, iFOUR_ACES) + "");
			handNames[3].setText(stats.getHandName(iFOUR_TWO_TO_FOUR));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, iFOUR_TWO_TO_FOUR) + "");
			handNames[4].setText(stats.getHandName(iFOUR_FIVE_TO_KING));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, iFOUR_FIVE_TO_KING) + "");
			handNames[5].setText(stats.getHandName(iFULL_HOUSE));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, iFULL_HOUSE) + "");
			handNames[6].setText(stats.getHandName(iFLUSH));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, iFLUSH) + "");
			handNames[7].setText(stats.getHandName(iSTRAIGHT));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT) + "");
			handNames[8].setText(stats.getHandName(iTHREE_OF_A_KIND));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, iTHREE_OF_A_KIND) + "");
			handNames[9].setText(stats.getHandName(iTWO_PAIR));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, iTWO_PAIR) + "");
			handNames[10].setText(stats.getHandName(iJACKS_OR_BETTER));
			handCounts[10].setText(stats.getStat(currentGameBeingShown, iJACKS_OR_BETTER) + "");
			handNames[11].setText(stats.getHandName(iNOTHING));
			handCounts[11].setText(stats.getStat(currentGameBeingShown, iNOTHING) + "");
			break;
		case EVAL_JOKER_POKER:
			// From game 4 on the top rows use the natural and wild royal flush instead of the
			// royal flush, so the two are counted apart.
			handNames[0].setText(stats.getHandName(iNATURAL_ROYAL_FLUSH));
			handCounts[0].setText(stats.getStat(currentGameBeingShown, iNATURAL_ROYAL_FLUSH) + "");
			// In this game five of a kind sits above the wild royal flush; the next case reverses
			// the two.
			handNames[1].setText(stats.getHandName(iFIVE_OF_A_KIND));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, iFIVE_OF_A_KIND) + "");
			handNames[2].setText(stats.getHandName(iWILD_ROYAL_FLUSH));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, iWILD_ROYAL_FLUSH) + "");
			handNames[3].setText(stats.getHandName(iSTRAIGHT_FLUSH));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT_FLUSH) + "");
			handNames[4].setText(stats.getHandName(iFOUR_OF_A_KIND));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, iFOUR_OF_A_KIND) + "");
			handNames[5].setText(stats.getHandName(iFULL_HOUSE));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, iFULL_HOUSE) + "");
			handNames[6].setText(stats.getHandName(iFLUSH));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, iFLUSH) + "");
			handNames[7].setText(stats.getHandName(iSTRAIGHT));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT) + "");
			handNames[8].setText(stats.getHandName(iTHREE_OF_A_KIND));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, iTHREE_OF_A_KIND) + "");
			handNames[9].setText(stats.getHandName(iTWO_PAIR));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, iTWO_PAIR) + "");
			// Kings or Better is the lowest paying hand listed here, in place of the jacks or tens
			// hand of the earlier cases.
			handNames[10].setText(stats.getHandName(iKINGS_OR_BETTER));
			handCounts[10].setText(stats.getStat(currentGameBeingShown, iKINGS_OR_BETTER) + "");
			handNames[11].setText(stats.getHandName(iNOTHING));
			handCounts[11].setText(stats.getStat(currentGameBeingShown, iNOTHING) + "");
			break;
		// Eleven hands: no high-pair hand appears between two pair and Nothing, so only row 11 is
		// blanked.
		case EVAL_DOUBLE_JOKER_POKER:
			handNames[0].setText(stats.getHandName(iNATURAL_ROYAL_FLUSH));
			handCounts[0].setText(stats.getStat(currentGameBeingShown, iNATURAL_ROYAL_FLUSH) + "");
			handNames[1].setText(stats.getHandName(iWILD_ROYAL_FLUSH));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, iWILD_ROYAL_FLUSH) + "");
			// Below the wild royal flush here, where Joker Poker puts it above.
			handNames[2].setText(stats.getHandName(iFIVE_OF_A_KIND));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, iFIVE_OF_A_KIND) + "");
			handNames[3].setText(stats.getHandName(iSTRAIGHT_FLUSH));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT_FLUSH) + "");
			handNames[4].setText(stats.getHandName(iFOUR_OF_A_KIND));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, iFOUR_OF_A_KIND) + "");
			handNames[5].setText(stats.getHandName(iFULL_HOUSE));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, iFULL_HOUSE) + "");
			handNames[6].setText(stats.getHandName(iFLUSH));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, iFLUSH) + "");
			handNames[7].setText(stats.getHandName(iSTRAIGHT));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT) + "");
			handNames[8].setText(stats.getHandName(iTHREE_OF_A_KIND));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, iTHREE_OF_A_KIND) + "");
			handNames[9].setText(stats.getHandName(iTWO_PAIR));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, iTWO_PAIR) + "");
			handNames[10].setText(stats.getHandName(iNOTHING));
			handCounts[10].setText(stats.getStat(currentGameBeingShown, iNOTHING) + "");
			handNames[11].setText("");
			handCounts[11].setText("");
			break;
		// Four deuces is listed between the natural and wild royal flushes. There are no pair
		// hands, so three of a kind comes just before Nothing, and with eleven hands row 11 is
		// blanked.
		case EVAL_DEUCES_WILD:
			handNames[0].setText(stats.getHandName(iNATURAL_ROYAL_FLUSH));
			handCounts[0].setText(stats.getStat(currentGameBeingShown, iNATURAL_ROYAL_FLUSH) + "");
			handNames[1].setText(stats.getHandName(iFOUR_DEUCES));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, iFOUR_DEUCES) + "");
			handNames[2].setText(stats.getHandName(iWILD_ROYAL_FLUSH));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, iWILD_ROYAL_FLUSH) + "");
			handNames[3].setText(stats.getHandName(iFIVE_OF_A_KIND));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, iFIVE_OF_A_KIND) + "");
			handNames[4].setText(stats.getHandName(iSTRAIGHT_FLUSH));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT_FLUSH) + "");
			handNames[5].setText(stats.getHandName(iFOUR_OF_A_KIND));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, iFOUR_OF_A_KIND) + "");
			handNames[6].setText(stats.getHandName(iFULL_HOUSE));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, iFULL_HOUSE) + "");
			handNames[7].setText(stats.getHandName(iFLUSH));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, iFLUSH) + "");
			handNames[8].setText(stats.getHandName(iSTRAIGHT));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT) + "");
			handNames[9].setText(stats.getHandName(iTHREE_OF_A_KIND));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, iTHREE_OF_A_KIND) + "");
			handNames[10].setText(stats.getHandName(iNOTHING));
			handCounts[10].setText(stats.getStat(currentGameBeingShown, iNOTHING) + "");
			handNames[11].setText("");
			handCounts[11].setText("");
			break;
		case EVAL_DEUCES_AND_JOKER:
			// Game 7 is the only one that shows five wild, and it is placed above the natural
			// royal flush.
			handNames[0].setText(stats.getHandName(iFIVE_WILD));
			handCounts[0].setText(stats.getStat(currentGameBeingShown, iFIVE_WILD) + "");
			handNames[1].setText(stats.getHandName(iNATURAL_ROYAL_FLUSH));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, iNATURAL_ROYAL_FLUSH) + "");
			handNames[2].setText(stats.getHandName(iFOUR_DEUCES));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, iFOUR_DEUCES) + "");
			handNames[3].setText(stats.getHandName(iWILD_ROYAL_FLUSH));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, iWILD_ROYAL_FLUSH) + "");
			handNames[4].setText(stats.getHandName(iFIVE_OF_A_KIND));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, iFIVE_OF_A_KIND) + "");
			handNames[5].setText(stats.getHandName(iSTRAIGHT_FLUSH));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT_FLUSH) + "");
			handNames[6].setText(stats.getHandName(iFOUR_OF_A_KIND));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, iFOUR_OF_A_KIND) + "");
			handNames[7].setText(stats.getHandName(iFULL_HOUSE));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, iFULL_HOUSE) + "");
			handNames[8].setText(stats.getHandName(iFLUSH));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, iFLUSH) + "");
			handNames[9].setText(stats.getHandName(iSTRAIGHT));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, iSTRAIGHT) + "");
			handNames[10].setText(stats.getHandName(iTHREE_OF_A_KIND));
			handCounts[10].setText(stats.getStat(currentGameBeingShown, iTHREE_OF_A_KIND) + "");
			// Like Deuces Wild, there are no pair hands, but five wild brings the list to twelve,
			// so no row is blanked.
			handNames[11].setText(stats.getHandName(iNOTHING));
			handCounts[11].setText(stats.getStat(currentGameBeingShown, iNOTHING) + "");
			break;
		}

	}

	/**
	 * Forwards each click to nextPaytable on the dialog it was given, which the constructor passes
	 * as the dialog itself.
	 */
	protected class NextButtonListener implements android.view.View.OnClickListener {

		private ShowStatisticsDialog dialog;

		public NextButtonListener(ShowStatisticsDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			dialog.nextPaytable();
		}

	}

	/**
	 * Forwards each click to previousPaytable, which wraps from 0 to the last game and redraws.
	 */
	protected class PreviousButtonListener implements android.view.View.OnClickListener {

		private ShowStatisticsDialog dialog;

		public PreviousButtonListener(ShowStatisticsDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			dialog.previousPaytable();
		}

	}

	/**
	 * Clears the counts of every game, not only the one on screen, then redraws so the rows show
	 * zeros. clearStatistics changes only the in-memory table and does not save. The stored values
	 * remain until the next saveStats, such as the one addStat runs, and a setPreferences call
	 * made before then would load the old counts back.
	 */
	private class StatsClearListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Statistics.getInstance().clearStatistics();
			setValues();
		}

	}

	/**
	 * Dismisses the dialog it was given. Because currentGameBeingShown is static, the page shown
	 * now is where the next dialog opens when no game is in play.
	 */
	protected class CloseListener implements android.view.View.OnClickListener {
		private ShowStatisticsDialog dialog;

		public CloseListener(ShowStatisticsDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			dialog.dismiss();
		}

	}

}
