/*
 * Shows the paytables of the supported games one at a time and lets the user step through them in
 * a loop. onCreate fills the table list before setupUI runs, because setupUI and the paging
 * methods read that list and the last index stored in MAX_GAMES. setupUI opens on the table whose
 * name matches the current evaluator's name. The previous and next buttons move a static index,
 * which updatePaytable uses to rebuild the adapter and title.
 */
package selmefen.videopoker.paytables;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import selmefen.videopoker.GameLogic;
import selmefen.videopoker.R;

/**
 * Show the Paytables, can page through them with Next and conversely Previous
 * keys...
 * 
 */
public class PaytablesActivity extends Activity {

	private final ArrayList<Paytable> paytables = new ArrayList<>();
	private HandPayoutAdapter adapter;

	/**
	 * Static, so it outlives one instance, but setupUI resets it to the shown table on every
	 * create.
	 */
	private static int currentGameBeingShown = 0;
	private TextView titleTextView;
	private ListView paytableListView;
	/**
	 * Index of the last table, set at the end of initPaytables; with the eight tables added there
	 * it is 7.
	 */
	private static int MAX_GAMES;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paytables);
		// Must come before setupUI, which looks up tables by name and index.
		initPaytables();		
		setupUI();
	}

	private final void setupUI() {
		final Button closeButton = (Button) findViewById(R.id.closeButton);
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		final Button previousButton = (Button) findViewById(R.id.previousbutton);
		// Only the previous button gets its label set here; the other buttons keep their text from
		// the layout.
		previousButton.setText("<<");
		previousButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				previousPaytable();
			}
		});

		final Button nextButton = (Button) findViewById(R.id.nextbutton);
		nextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				nextPaytable();
			}
		});


		// Falls back to the first table when no name matches, so the index below is 0 in that
		// case.
		final Paytable paytable = findCurrentPaytable();
		// Page onwards from the paytable that is shown first
		currentGameBeingShown = paytables.indexOf(paytable);

		final ArrayList<HandPayout> payouts = paytable.getHandPayouts();

		adapter = new HandPayoutAdapter(this, R.layout.item_handpayout, payouts);
		paytableListView = (ListView) findViewById(R.id.paytableListView);
		paytableListView.setAdapter(adapter);

		titleTextView = (TextView) findViewById(R.id.titleTextView);
		final String gameName = paytable.getGameName();
		titleTextView.setText(gameName);

	}
	
	private Paytable findCurrentPaytable() {
		// The evaluator's name string is compared ignoring case against each table's game name.
		// The first match wins, and the first table is the default.
		final String currentGameName = GameLogic.eval.evaluatorNameString();
		
		Paytable paytable = this.paytables.get(0);
		for (Paytable thisPaytable : paytables) {
			final String thisGameName = thisPaytable.getGameName();
			if (thisGameName.equalsIgnoreCase(currentGameName)) {
				paytable = thisPaytable;
				break;
			}
		}
		return paytable;
	}

	private final void previousPaytable() {
		// Stepping back from index 0 wraps to MAX_GAMES, the last table.
		if (currentGameBeingShown == 0) {
			currentGameBeingShown = MAX_GAMES;
		} else {
			currentGameBeingShown--;
		}
		updatePaytable();

	}

	private final void nextPaytable() {

		// Stepping past MAX_GAMES wraps to 0, so next and previous cycle through all tables.
		if (currentGameBeingShown == MAX_GAMES) {
			currentGameBeingShown = 0;
		} else {
			currentGameBeingShown++;
		}
		updatePaytable();

	}

	private final void updatePaytable() {

		// The wrap logic keeps currentGameBeingShown between 0 and MAX_GAMES, so this get stays in
		// range.
		final Paytable paytable = paytables.get(currentGameBeingShown);

		final ArrayList<HandPayout> payouts = paytable.getHandPayouts();

		// A fresh adapter for each page replaces the old one rather than changing its data.
		adapter = new HandPayoutAdapter(this, R.layout.item_handpayout, payouts);
		paytableListView.setAdapter(adapter);

		// Looks the title view up again and sets it to the new table's game name.
		titleTextView = (TextView) findViewById(R.id.titleTextView);
		final String gameName = paytable.getGameName();
		titleTextView.setText(gameName);

	}

	/**
	 * Each table is a game name plus rows from the best hand down, each with its win for one coin,
	 * and the order of adding sets the paging order. The Joker Poker and Tens or Better rows
	 * repeat the multipliers in those evaluators' payout methods, so a change to one must be
	 * mirrored in the other.
	 */
	private void initPaytables() {
		
		// JACKS OR BETTER
		Paytable paytable = new Paytable("Jacks or Better");
		paytable.addHandPayout(new HandPayout("Royal Flush", 800));
		paytable.addHandPayout(new HandPayout("Straight Flush", 50));
		paytable.addHandPayout(new HandPayout("Four of a Kind", 25));
		paytable.addHandPayout(new HandPayout("Full House", 9));
		paytable.addHandPayout(new HandPayout("Flush", 6));
		paytable.addHandPayout(new HandPayout("Straight", 4));
		paytable.addHandPayout(new HandPayout("Three of a Kind", 3));
		paytable.addHandPayout(new HandPayout("Two Pair", 2));
		paytable.addHandPayout(new HandPayout("Jacks or Better", 1));	

		paytables.add(paytable);
		
		// TENS OR BETTER
		paytable = new Paytable("Tens or Better");
		paytable.addHandPayout(new HandPayout("Royal Flush", 800));
		paytable.addHandPayout(new HandPayout("Straight Flush", 50));
		paytable.addHandPayout(new HandPayout("Four of a Kind", 20));
		paytable.addHandPayout(new HandPayout("Full House", 6));
		paytable.addHandPayout(new HandPayout("Flush", 5));
		paytable.addHandPayout(new HandPayout("Straight", 4));
		paytable.addHandPayout(new HandPayout("Three of a Kind", 3));
		paytable.addHandPayout(new HandPayout("Two Pair", 2));
		paytable.addHandPayout(new HandPayout("Tens or Better", 1));	

		paytables.add(paytable);
		
		// BONUS POKER
		paytable = new Paytable("Bonus Poker");
		paytable.addHandPayout(new HandPayout("Royal Flush", 800));
		paytable.addHandPayout(new HandPayout("Straight Flush", 50));
		paytable.addHandPayout(new HandPayout("Four Aces", 80));
		paytable.addHandPayout(new HandPayout("Four of a Kind 2 3 4", 40));
		paytable.addHandPayout(new HandPayout("Four of a Kind 5 to K", 25));
		paytable.addHandPayout(new HandPayout("Full House", 8));
		paytable.addHandPayout(new HandPayout("Flush", 6));
		paytable.addHandPayout(new HandPayout("Straight", 4));
		paytable.addHandPayout(new HandPayout("Three of a Kind", 3));
		paytable.addHandPayout(new HandPayout("Two Pair", 2));
		paytable.addHandPayout(new HandPayout("Jacks or Better", 1));	
		
		paytables.add(paytable);
		
		// DOUBLE BONUS POKER
		paytable = new Paytable("Double Bonus Poker");
		paytable.addHandPayout(new HandPayout("Royal Flush", 800));
		paytable.addHandPayout(new HandPayout("Straight Flush", 50));
		paytable.addHandPayout(new HandPayout("Four Aces", 160));
		paytable.addHandPayout(new HandPayout("Four of a Kind 2 3 4", 80));
		paytable.addHandPayout(new HandPayout("Four of a Kind 5 to K", 50));
		paytable.addHandPayout(new HandPayout("Full House", 10));
		paytable.addHandPayout(new HandPayout("Flush", 7));
		paytable.addHandPayout(new HandPayout("Straight", 5));
		paytable.addHandPayout(new HandPayout("Three of a Kind", 3));
		paytable.addHandPayout(new HandPayout("Two Pair", 1));
		paytable.addHandPayout(new HandPayout("Jacks or Better", 1));	
		
		paytables.add(paytable);
		
		// DEUCES WILD
		paytable = new Paytable("Deuces Wild");
		paytable.addHandPayout(new HandPayout("Natural Royal Flush", 800));
		paytable.addHandPayout(new HandPayout("Four Deuces", 200));
		paytable.addHandPayout(new HandPayout("Wild Royal Flush", 25));
		paytable.addHandPayout(new HandPayout("Five of a Kind", 15));
		paytable.addHandPayout(new HandPayout("Straight Flush", 9));
		paytable.addHandPayout(new HandPayout("Four of a Kind", 5));
		paytable.addHandPayout(new HandPayout("Full House", 3));
		paytable.addHandPayout(new HandPayout("Flush", 2));
		paytable.addHandPayout(new HandPayout("Straight", 2));
		paytable.addHandPayout(new HandPayout("Three of a Kind", 1));	
		
		paytables.add(paytable);
		
		// DEUCES AND JOKER
		paytable = new Paytable("Deuces & Joker Poker");
		// Five Wild is added before the natural royal, so it is shown as the first row of this
		// table.
		paytable.addHandPayout(new HandPayout("Five Wild", 2000));

		paytable.addHandPayout(new HandPayout("Natural Royal Flush", 800));
		paytable.addHandPayout(new HandPayout("Four Deuces", 25));
		paytable.addHandPayout(new HandPayout("Wild Royal Flush", 12));
		paytable.addHandPayout(new HandPayout("Five of a Kind", 9));
		paytable.addHandPayout(new HandPayout("Straight Flush", 6));
		paytable.addHandPayout(new HandPayout("Four of a Kind", 3));
		paytable.addHandPayout(new HandPayout("Full House", 3));
		paytable.addHandPayout(new HandPayout("Flush", 3));
		paytable.addHandPayout(new HandPayout("Straight", 2));
		paytable.addHandPayout(new HandPayout("Three of a Kind", 1));	
		
		paytables.add(paytable);
		
		// JOKER POKER
		paytable = new Paytable("Joker Poker");
		paytable.addHandPayout(new HandPayout("Natural Royal Flush", 940));
		paytable.addHandPayout(new HandPayout("Five of a Kind", 200));
		paytable.addHandPayout(new HandPayout("Wild Royal Flush", 100));
		paytable.addHandPayout(new HandPayout("Straight Flush", 50));
		paytable.addHandPayout(new HandPayout("Four of a Kind", 20));
		paytable.addHandPayout(new HandPayout("Full House", 7));
		paytable.addHandPayout(new HandPayout("Flush", 5));
		paytable.addHandPayout(new HandPayout("Straight", 3));
		paytable.addHandPayout(new HandPayout("Three of a Kind", 2));
		paytable.addHandPayout(new HandPayout("Two Pair", 1));
		paytable.addHandPayout(new HandPayout("Kings or Better", 1));

		paytables.add(paytable);
		
		// DOUBLE JOKER POKER
		paytable = new Paytable("Double Joker Poker");
		paytable.addHandPayout(new HandPayout("Natural Royal Flush", 800));
		paytable.addHandPayout(new HandPayout("Wild Royal Flush", 100));
		paytable.addHandPayout(new HandPayout("Five of a Kind", 50));
		paytable.addHandPayout(new HandPayout("Straight Flush", 25));
		paytable.addHandPayout(new HandPayout("Four of a Kind", 9));
		
		paytable.addHandPayout(new HandPayout("Full House", 5));
		paytable.addHandPayout(new HandPayout("Flush", 4));
		paytable.addHandPayout(new HandPayout("Straight", 3));
		paytable.addHandPayout(new HandPayout("Three of a Kind", 2));
		paytable.addHandPayout(new HandPayout("Two Pair", 1));

		paytables.add(paytable);

		// Stored as the last index rather than the count, which the wrap checks in
		// previousPaytable and nextPaytable depend on.
		MAX_GAMES = (paytables.size() - 1);

	}

	
	

}
