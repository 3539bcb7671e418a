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
 * Dialog that shows the per-game hand counts kept by Statistics, one game at a time, with buttons
 * to step through the eight games, clear every count and close.
 */
public class ShowStatisticsDialog extends Dialog implements SASConstants {

	/**
	 * Static, so the game last shown stays selected across dialog instances; valid values are 0 to
	 * 7, matching the first index of Statistics.counts.
	 */
	private static int currentGameBeingShown = 0;

	private TextView gameNameLabel;

	private TextView[] handCounts;
	private TextView[] handNames;

	public ShowStatisticsDialog(VideoPokerActivity app, int orientation) {
		super(app);
		this.setContentView(R.layout.dialog_statistics);
		this.setTitle(R.string.poker_statistics);
		// Twelve rows, the most any game lists (games 2, 3, 4 and 7 fill all twelve); games with
		// fewer paying hands blank the spare rows in setValues.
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

		Button previousButton = (Button) this.findViewById(R.id.previousbutton);
		// Only the previous button has its text set here; the next button keeps whatever text the
		// layout gives it.
		previousButton.setText("<<");
		previousButton.setOnClickListener(new PreviousButtonListener(this));
		Button nextButton = (Button) this.findViewById(R.id.nextbutton);
		nextButton.setOnClickListener(new NextButtonListener(this));

		Button buttonClear = (Button) this.findViewById(R.id.statsClearButton);
		buttonClear.setOnClickListener(new StatsClearListener());

		Button closeButton = (Button) this.findViewById(R.id.closebutton);
		closeButton.setOnClickListener(new CloseListener(this));
		
		// Opens on the game currently being played when an evaluator exists; otherwise the static
		// keeps the last game viewed, or 0 on first use.
		if (GameLogic.eval != null) {
			currentGameBeingShown = GameLogic.eval.getGameType();
		}
		// Must run after every row view and gameNameLabel is looked up, since setValues writes to
		// all of them.
		setValues();

	}

	/**
	 * Steps back one game and wraps from 0 to 7; the 7 must track the number of games in
	 * Statistics and the last case in setValues.
	 */
	private void previousPaytable() {
		if (currentGameBeingShown == 0) {
			currentGameBeingShown = 7;
		} else {
			currentGameBeingShown--;
		}
		setValues();
	}

	/**
	 * Steps forward one game and wraps from 7 back to 0, the mirror of previousPaytable.
	 */
	private void nextPaytable() {
		if (currentGameBeingShown == 7) {
			currentGameBeingShown = 0;
		} else {
			currentGameBeingShown++;
		}
		setValues();
	}

	/**
	 * Redraws the game name and every row for currentGameBeingShown. Each case must write all
	 * twelve rows, blanking unused ones with empty text, or rows left over from the previously
	 * shown game stay visible. Hand ids are keys of Statistics.handNames, and each must be below
	 * 21 or getStat throws.
	 */
	public void setValues() {
		Statistics stats = Statistics.getInstance();

		gameNameLabel.setText(stats.getGameName(currentGameBeingShown));
		// Each game lists its paying hands (by hand id) from best to worst
		switch (currentGameBeingShown) {
		case 0:
			handNames[0].setText(stats.getHandName(20));
			// Appending an empty string turns the int count into text; passing the int directly
			// would be taken as a string resource id.
			handCounts[0].setText(stats.getStat(currentGameBeingShown, 20) + "");
			handNames[1].setText(stats.getHandName(17));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, 17) + "");
			handNames[2].setText(stats.getHandName(11));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, 11) + "");
			handNames[3].setText(stats.getHandName(6));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, 6) + "");
			handNames[4].setText(stats.getHandName(15));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, 15) + "");
			handNames[5].setText(stats.getHandName(14));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, 14) + "");
			handNames[6].setText(stats.getHandName(5));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, 5) + "");
			handNames[7].setText(stats.getHandName(4));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, 4) + "");
			handNames[8].setText(stats.getHandName(2));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, 2) + "");
			handNames[9].setText(stats.getHandName(0));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, 0) + "");
			// Games 0 and 1 list only ten hands, so the last two rows are cleared.
			handNames[10].setText("");
			handCounts[10].setText("");
			handNames[11].setText("");
			handCounts[11].setText("");
			break;
		case 1:
			handNames[0].setText(stats.getHandName(20));
			handCounts[0].setText(stats.getStat(currentGameBeingShown, 20) + "");
			handNames[1].setText(stats.getHandName(17));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, 17) + "");
			handNames[2].setText(stats.getHandName(11));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, 11) + "");
			handNames[3].setText(stats.getHandName(6));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, 6) + "");
			handNames[4].setText(stats.getHandName(15));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, 15) + "");
			handNames[5].setText(stats.getHandName(14));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, 14) + "");
			handNames[6].setText(stats.getHandName(5));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, 5) + "");
			handNames[7].setText(stats.getHandName(4));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, 4) + "");
			// The only difference from game 0 is that the lowest paying hand is id 1 rather than
			// id 2.
			handNames[8].setText(stats.getHandName(1));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, 1) + "");
			handNames[9].setText(stats.getHandName(0));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, 0) + "");
			handNames[10].setText("");
			handCounts[10].setText("");
			handNames[11].setText("");
			handCounts[11].setText("");
			break;
		case 2:
			handNames[0].setText(stats.getHandName(20));
			handCounts[0].setText(stats.getStat(currentGameBeingShown, 20) + "");
			handNames[1].setText(stats.getHandName(17));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, 17) + "");
			handNames[2].setText(stats.getHandName(10));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, 10) + "");
			handNames[3].setText(stats.getHandName(8));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, 8) + "");
			handNames[4].setText(stats.getHandName(7));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, 7) + "");
			handNames[5].setText(stats.getHandName(6));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, 6) + "");
			handNames[6].setText(stats.getHandName(15));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, 15) + "");
			handNames[7].setText(stats.getHandName(14));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, 14) + "");
			handNames[8].setText(stats.getHandName(5));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, 5) + "");
			handNames[9].setText(stats.getHandName(4));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, 4) + "");
			handNames[10].setText(stats.getHandName(2));
			handCounts[10].setText(stats.getStat(currentGameBeingShown, 2) + "");
			handNames[11].setText(stats.getHandName(0));
			handCounts[11].setText(stats.getStat(currentGameBeingShown, 0) + "");
			break;
		case 3:
			handNames[0].setText(stats.getHandName(20));
			handCounts[0].setText(stats.getStat(currentGameBeingShown, 20) + "");
			handNames[1].setText(stats.getHandName(17));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, 17) + "");
			handNames[2].setText(stats.getHandName(10));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, 10) + "");
			handNames[3].setText(stats.getHandName(8));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, 8) + "");
			handNames[4].setText(stats.getHandName(7));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, 7) + "");
			handNames[5].setText(stats.getHandName(6));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, 6) + "");
			handNames[6].setText(stats.getHandName(15));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, 15) + "");
			handNames[7].setText(stats.getHandName(14));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, 14) + "");
			handNames[8].setText(stats.getHandName(5));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, 5) + "");
			handNames[9].setText(stats.getHandName(4));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, 4) + "");
			handNames[10].setText(stats.getHandName(2));
			handCounts[10].setText(stats.getStat(currentGameBeingShown, 2) + "");
			handNames[11].setText(stats.getHandName(0));
			handCounts[11].setText(stats.getStat(currentGameBeingShown, 0) + "");
			break;
		case 4:
			// From game 4 on the top rows use ids 19 and 18 instead of 20, so wild and natural
			// royals are counted apart.
			handNames[0].setText(stats.getHandName(19));
			handCounts[0].setText(stats.getStat(currentGameBeingShown, 19) + "");
			handNames[1].setText(stats.getHandName(12));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, 12) + "");
			handNames[2].setText(stats.getHandName(18));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, 18) + "");
			handNames[3].setText(stats.getHandName(17));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, 17) + "");
			handNames[4].setText(stats.getHandName(11));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, 11) + "");
			handNames[5].setText(stats.getHandName(6));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, 6) + "");
			handNames[6].setText(stats.getHandName(15));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, 15) + "");
			handNames[7].setText(stats.getHandName(14));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, 14) + "");
			handNames[8].setText(stats.getHandName(5));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, 5) + "");
			handNames[9].setText(stats.getHandName(4));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, 4) + "");
			handNames[10].setText(stats.getHandName(3));
			handCounts[10].setText(stats.getStat(currentGameBeingShown, 3) + "");
			handNames[11].setText(stats.getHandName(0));
			handCounts[11].setText(stats.getStat(currentGameBeingShown, 0) + "");
			break;
		case 5:
			handNames[0].setText(stats.getHandName(19));
			handCounts[0].setText(stats.getStat(currentGameBeingShown, 19) + "");
			handNames[1].setText(stats.getHandName(18));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, 18) + "");
			handNames[2].setText(stats.getHandName(12));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, 12) + "");
			handNames[3].setText(stats.getHandName(17));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, 17) + "");
			handNames[4].setText(stats.getHandName(11));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, 11) + "");
			handNames[5].setText(stats.getHandName(6));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, 6) + "");
			handNames[6].setText(stats.getHandName(15));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, 15) + "");
			handNames[7].setText(stats.getHandName(14));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, 14) + "");
			handNames[8].setText(stats.getHandName(5));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, 5) + "");
			handNames[9].setText(stats.getHandName(4));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, 4) + "");
			handNames[10].setText(stats.getHandName(0));
			handCounts[10].setText(stats.getStat(currentGameBeingShown, 0) + "");
			// Game 5 lists eleven hands, so only the last row is cleared.
			handNames[11].setText("");
			handCounts[11].setText("");
			break;
		case 6:
			handNames[0].setText(stats.getHandName(19));
			handCounts[0].setText(stats.getStat(currentGameBeingShown, 19) + "");
			handNames[1].setText(stats.getHandName(9));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, 9) + "");
			handNames[2].setText(stats.getHandName(18));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, 18) + "");
			handNames[3].setText(stats.getHandName(12));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, 12) + "");
			handNames[4].setText(stats.getHandName(17));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, 17) + "");
			handNames[5].setText(stats.getHandName(11));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, 11) + "");
			handNames[6].setText(stats.getHandName(6));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, 6) + "");
			handNames[7].setText(stats.getHandName(15));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, 15) + "");
			handNames[8].setText(stats.getHandName(14));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, 14) + "");
			handNames[9].setText(stats.getHandName(5));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, 5) + "");
			handNames[10].setText(stats.getHandName(0));
			handCounts[10].setText(stats.getStat(currentGameBeingShown, 0) + "");
			handNames[11].setText("");
			handCounts[11].setText("");
			break;
		case 7:
			// Game 7 is the only one that shows id 13, and it is placed above id 19.
			handNames[0].setText(stats.getHandName(13));
			handCounts[0].setText(stats.getStat(currentGameBeingShown, 13) + "");
			handNames[1].setText(stats.getHandName(19));
			handCounts[1].setText(stats.getStat(currentGameBeingShown, 19) + "");
			handNames[2].setText(stats.getHandName(9));
			handCounts[2].setText(stats.getStat(currentGameBeingShown, 9) + "");
			handNames[3].setText(stats.getHandName(18));
			handCounts[3].setText(stats.getStat(currentGameBeingShown, 18) + "");
			handNames[4].setText(stats.getHandName(12));
			handCounts[4].setText(stats.getStat(currentGameBeingShown, 12) + "");
			handNames[5].setText(stats.getHandName(17));
			handCounts[5].setText(stats.getStat(currentGameBeingShown, 17) + "");
			handNames[6].setText(stats.getHandName(11));
			handCounts[6].setText(stats.getStat(currentGameBeingShown, 11) + "");
			handNames[7].setText(stats.getHandName(6));
			handCounts[7].setText(stats.getStat(currentGameBeingShown, 6) + "");
			handNames[8].setText(stats.getHandName(15));
			handCounts[8].setText(stats.getStat(currentGameBeingShown, 15) + "");
			handNames[9].setText(stats.getHandName(14));
			handCounts[9].setText(stats.getStat(currentGameBeingShown, 14) + "");
			handNames[10].setText(stats.getHandName(5));
			handCounts[10].setText(stats.getStat(currentGameBeingShown, 5) + "");
			handNames[11].setText(stats.getHandName(0));
			handCounts[11].setText(stats.getStat(currentGameBeingShown, 0) + "");
			break;
		}

	}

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
	 * Not given a dialog reference like the other listeners because, as a non-static inner class,
	 * it calls the enclosing dialog's setValues directly.
	 */
	private class StatsClearListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Clears counts only in memory; nothing is written to preferences until the next
			// addStat or saveStats.
			Statistics.getInstance().clearStatistics();
			// Redraws at once so the rows show zeros right after clearing.
			setValues();
		}

	}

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
