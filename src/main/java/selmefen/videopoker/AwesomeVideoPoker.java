/*
 * Hosts the video poker game screen. onCreate restores credits, game type, win frequency and sound
 * from shared preferences, and builds a DisplayDelegator for the current display to pick the
 * layout. It then finds the buttons and hands them, together with the hold banners and a reset
 * dialog, to the GameScreenView's thread, which runs the game. Button and menu handlers record an
 * analytics event, then forward to that thread or open a dialog sized by orientation. onStop
 * writes the same four settings back under the same keys, while onSaveInstanceState and onCreate
 * pass transient state through the thread's saveState and restoreState.
 */
package selmefen.videopoker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import selmefen.sound.ShowSoundOptionDialog;
import selmefen.sound.Sound;
import selmefen.videopoker.common.SASConstants;
import selmefen.videopoker.display.CardSizeDialog;
import selmefen.videopoker.display.DisplayDelegator;
import selmefen.videopoker.statistics.ShowStatisticsDialog;
import selmefen.videopoker.statistics.Statistics;
import selmefen.videopoker.touchevents.TouchEventDelegator;

public class AwesomeVideoPoker extends Activity implements SASConstants {

	/**
	 * Menu item ids; they only need to be distinct from each other, since onOptionsItemSelected
	 * matches on them and nothing relies on them being contiguous.
	 */
	private static final int MENU_ABOUT = 0;
	private static final int MENU_SOUND = 8;
	private static final int MENU_WIN_FREQUENCY = 9;
	private static final int MENU_PAYTABLES_PAYS = 10;
	private static final int MENU_STATISTICS_PAYS = 11;
	private static final int MENU_RESET_BALANCE = 12;
	private static final int MENU_CARD_SIZE = 13;

	private GameScreenView mGameScreenView;
	private GameScreenView.GameScreenThread mGameScreenThread;
	private Button changeGameButton, dealButton, maxBetButton, bet1Button,
			soundButton, sendToMarketToBuyBundleButton;
	private TextView gameOverLabel;
	private static final boolean showGameOverLabel = false;
	private Button[] holdButtons;
	private AlertDialog.Builder resetCreditsDialog;
	private Button[] holdBanners;
	/**
	 * Static so other classes can reach the context, activity and delegator without a reference;
	 * they are null until onCreate runs and are overwritten each time the activity is recreated.
	 */
	private static Context context;
	private static Activity thisApp;
	private static String UA_STRING;
	public static final String PREFS_NAME = "SASPrefsFile";
	public static final String SOUND_PREFS = "sas_sound";
	public static final String CREDITS_PREFS = "videopoker_credits";
	public static final String EVAL_TYPE_PREFS = "videopoker_game_evals";
	public static final String WIN_FREQUENCY_PREFS = "videopoker_win_frequency_evals";
	private static DisplayDelegator displayDelegator;
	private Display display;
	GoogleAnalyticsTracker tracker;
	/**
	 * Passed as the numeric value of the matching analytics event, one distinct number per tracked
	 * button or menu action.
	 */
	private int DEAL_BUTTON_CLICKED_GOOGLE_ANALYTICS = 1001;
	private int BET_ONE_BUTTON_CLICKED_GOOGLE_ANALYTICS = 1002;
	private int MAX_BET_BUTTON_CLICKED_GOOGLE_ANALYTICS = 1003;
	private int CHANGE_GAME_BUTTON_CLICKED_GOOGLE_ANALYTICS = 1004;
	private int HOLD_BUTTON_ONE_CLICKED_GOOGLE_ANALYTICS = 1005;
	private int HOLD_BUTTON_TWO_CLICKED_GOOGLE_ANALYTICS = 1006;
	private int HOLD_BUTTON_THREE_CLICKED_GOOGLE_ANALYTICS = 1007;
	private int HOLD_BUTTON_FOUR_CLICKED_GOOGLE_ANALYTICS = 1008;
	private int HOLD_BUTTON_FIVE_CLICKED_GOOGLE_ANALYTICS = 1009;
	private int SOUND_BUTTON_CLICKED_GOOGLE_ANALYTICS = 1010;
	private int SOUND_SETTING_IS_ON_CLICKED_GOOGLE_ANALYTICS = 1011;
	private int SOUND_SETTING_IS_OFF_CLICKED_GOOGLE_ANALYTICS = 1012;
	private int PAY_TABLES_MENU_CLICKED_GOOGLE_ANALYTICS = 1013;
	private int STATISTICS_MENU_CLICKED_GOOGLE_ANALYTICS = 1014;
	private int RESET_BALANCE_MENU_CLICKED_GOOGLE_ANALYTICS = 1015;
	private int CARD_SIZE_MENU_CLICKED_GOOGLE_ANALYTICS = 1016;
	private int SOUND_MENU_CLICKED_GOOGLE_ANALYTICS = 1017;
	private int WIN_FREQUENCY_MENU_CLICKED_GOOGLE_ANALYTICS = 1018;
	private int ABOUT_MENU_CLICKED_GOOGLE_ANALYTICS = 1019;
	private int SENDTOMARKET_BUTTON_CLICKED_GOOGLE_ANALYTICS = 1020;

	/**
	 * Used both as the name of a separate preferences file and as the key of the boolean flag
	 * inside it.
	 */
	private final String FIRST_RUN_PREFS = "SAS_First_run";

	public Display getDisplay() {
		return display;
	}

	public static Context getAppContext() {
		return context;
	}

	public static Activity getApp() {
		return thisApp;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Every item is added with order 0, so the menu shows them in insertion order; the card
		// size entry appears only when the current display delegate reports that card size can
		// change.
		super.onCreateOptionsMenu(menu);

		menu.add(0, MENU_WIN_FREQUENCY, 0, R.string.poker_win_frequency);
		menu.add(0, MENU_SOUND, 0, R.string.sound);
		menu.add(0, MENU_PAYTABLES_PAYS, 0, R.string.poker_pay_tables);
		menu.add(0, MENU_STATISTICS_PAYS, 0, R.string.poker_statistics);
		menu.add(0, MENU_RESET_BALANCE, 0, R.string.menu_resetBalance);
		if (cardSizeIsChangeable())
			menu.add(0, MENU_CARD_SIZE, 0, R.string.menu_card_size);
		menu.add(0, MENU_ABOUT, 0, R.string.menu_about);

		return true;
	}

	/**
	 * Dereferences the static displayDelegator, so it must not be called before onCreate has
	 * assigned it.
	 */
	private final boolean cardSizeIsChangeable() {
		return displayDelegator.getDelegate().cardSizeIsChangeable();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays false for any id not listed below, which lets the framework handle unknown items.
		boolean handled = false;

		Dialog dialog;
		ShowWinFrequencyDialog winFreqDialog;
		ShowSoundOptionDialog soundOptionDialog;

		switch (item.getItemId()) {
		case MENU_WIN_FREQUENCY:
			handled = true;
			tracker.trackEvent("Clicks", "Menu", "Win Frequency",
					WIN_FREQUENCY_MENU_CLICKED_GOOGLE_ANALYTICS);
			try {
				// Display.getOrientation returns the screen rotation, so 0 means the natural
				// orientation and any other rotation is passed to the dialog as 1.
				if (this.getDisplay().getOrientation() == 0) {
					winFreqDialog = new ShowWinFrequencyDialog(this, 0);
					winFreqDialog.show();
				} else {
					winFreqDialog = new ShowWinFrequencyDialog(this, 1);
					winFreqDialog.show();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			break;
		case MENU_SOUND:
			handled = true;
			tracker.trackEvent("Clicks", "Menu", "Sound",
					SOUND_MENU_CLICKED_GOOGLE_ANALYTICS);
			try {
				if (this.getDisplay().getOrientation() == 0) {
					soundOptionDialog = new ShowSoundOptionDialog(this, 0);
					soundOptionDialog.show();
				} else {
					soundOptionDialog = new ShowSoundOptionDialog(this, 1);
					soundOptionDialog.show();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			break;
		case MENU_ABOUT:
			handled = true;
			tracker.trackEvent("Clicks", "Menu", "About",
					ABOUT_MENU_CLICKED_GOOGLE_ANALYTICS);
			try {
				// The OK button inside the about layout is wired to an OKListener that dismisses
				// this same dialog.
				dialog = new Dialog(this);
				dialog.setContentView(R.layout.about_layout);
				dialog.setTitle(R.string.app_name);
				Button buttonOK = (Button) dialog
						.findViewById(R.id.about_close_button);
				buttonOK.setOnClickListener(new OKListener(dialog));
				dialog.show();
			} catch (Exception e) {
			}
			break;
		case MENU_RESET_BALANCE:
			handled = true;
			tracker.trackEvent("Clicks", "Menu", "Reset Balance",
					RESET_BALANCE_MENU_CLICKED_GOOGLE_ANALYTICS);
			doResetCreditsDialog();
			break;
		case MENU_STATISTICS_PAYS:
			handled = true;
			tracker.trackEvent("Clicks", "Menu", "Statistics",
					STATISTICS_MENU_CLICKED_GOOGLE_ANALYTICS);
			try {
				if (this.getDisplay().getOrientation() == 0) {
					dialog = new ShowStatisticsDialog(this, 0);
					dialog.show();
				} else {
					dialog = new ShowStatisticsDialog(this, 1);
					dialog.show();
				}
			} catch (Exception e) {
			}
			break;
		case MENU_PAYTABLES_PAYS:
			handled = true;
			tracker.trackEvent("Clicks", "Menu", "Pay Tables",
					PAY_TABLES_MENU_CLICKED_GOOGLE_ANALYTICS);
			try {
				if (this.getDisplay().getOrientation() == 0) {
					dialog = new ShowPayTablesDialog(this, 0);
					dialog.show();
				} else {
					dialog = new ShowPayTablesDialog(this, 1);
					dialog.show();
				}
			} catch (Exception e) {
			}
			break;
		case MENU_CARD_SIZE:
			handled = true;
			tracker.trackEvent("Clicks", "Menu", "Card Size",
					CARD_SIZE_MENU_CLICKED_GOOGLE_ANALYTICS);
			try {
				// The dialog content comes from the delegator's card size layout rather than from
				// this activity's orientation.
				dialog = new CardSizeDialog(displayDelegator.getCardSizeLayout());
				dialog.show();
			} catch (Exception e) {
			}
			break;
		}

		return handled;
	}

	public final void setGameType(int whichGameType) {
		mGameScreenThread.setGameType(whichGameType);
	}

	public final void setWinFrequency(int winFrequencyEvals) {
		mGameScreenThread.setWinFrequency(winFrequencyEvals);
	}

	public int getWinFrequency() {
		return mGameScreenThread.getWinFrequency();
	}

	/**
	 * Builder.show does not wait for the user, so credits are reset as soon as the dialog appears,
	 * whatever button is pressed; the message text says 100, the same default used when no saved
	 * credits exist.
	 */
	public void doResetCreditsDialog() {
		resetCreditsDialog.show();
		mGameScreenThread.resetCredits();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must precede setContentView, since window features cannot be requested after content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		tracker = GoogleAnalyticsTracker.getInstance();
		UA_STRING = getString(R.string.google_analytics_ua);
		// Starts the tracker session with a dispatch period of 20 seconds; onDestroy stops it.
		tracker.startNewSession(UA_STRING, 20, this);

		context = getApplicationContext();
		thisApp = this;

		Statistics stats = Statistics.getInstance();

		// Restore preferences
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
		stats.setPreferences(settings);

		// Defaults apply on the very first launch or after the preferences are cleared: 100
		// credits, jacks or better and the more frequent win setting.
		int credits = settings.getInt(CREDITS_PREFS, 100);
		int evalType = settings.getInt(EVAL_TYPE_PREFS, EVAL_JACKS_OR_BETTER);
		int winFrequency = settings.getInt(WIN_FREQUENCY_PREFS, WIN_MORE_OFTEN);

		display = getWindow().getWindowManager().getDefaultDisplay();
		// The delegator must exist before cardSizeIsChangeable and getAppropriateLayout are called
		// below, because both go through it.
		displayDelegator = new DisplayDelegator(display);
		displayDelegator.setActivity(this);
		TouchEventDelegator touchEventDelegator = new TouchEventDelegator(
				display);

		Log.i("dm: ", displayDelegator.toString());

		// thisIsFirstRun is evaluated first and always records the flag, so the first run is
		// consumed even when the card size dialog is not shown because the display cannot change
		// card size.
		if (thisIsFirstRun() && cardSizeIsChangeable()) {
			Dialog dialog = new CardSizeDialog(
					displayDelegator.getCardSizeLayout());
			dialog.show();
		}

		// The layout depends on the display, so every later findViewById looks up ids in whichever
		// layout the delegator chose.
		setContentView(displayDelegator.getAppropriateLayout());
		// call this after setting the view so the views exist and can be found
		// by id
		displayDelegator.getDelegate().doDelegateSpecificViewStuff();

		// Find the adView
		AdView adView = (AdView) this.findViewById(displayDelegator
				.getAppropriateAdId());
		// Initiate a generic request
		AdRequest adRequest = new AdRequest();
		// Load the adView with the ad request
		adView.loadAd(adRequest);

		// The change game listener receives this activity so the selection dialog can be built
		// with it.
		changeGameButton = (Button) findViewById(R.id.changeGameButton);
		changeGameButton.setOnClickListener(new AVP_ButtonListener(this));
		changeGameButton.setBackgroundResource(R.drawable.changegame);

		// The thread belongs to the custom view inflated from the layout, so it is only available
		// after setContentView.
		mGameScreenView = (GameScreenView) findViewById(R.id.game_screen);
		mGameScreenThread = mGameScreenView.getThread();
		mGameScreenThread.setDisplayDelegator(displayDelegator);
		mGameScreenThread.setTouchEventDelegator(touchEventDelegator);

		// Fills the holdBanners array, which must happen before it is handed to the thread.
		createHandButtons();
		mGameScreenThread.setHoldBanners(holdBanners);

		dealButton = (Button) findViewById(R.id.dealButton);
		dealButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				tracker.trackEvent("Clicks", "Button", "Deal",
						DEAL_BUTTON_CLICKED_GOOGLE_ANALYTICS);
				mGameScreenThread.playButtonPressed();
			}
		});
		mGameScreenThread.setDealButton(dealButton);
		// The deal button starts disabled with no background image; the thread, which receives the
		// button, is responsible for enabling it later.
		dealButton.setEnabled(false);
		dealButton.setBackgroundDrawable(null);

		bet1Button = (Button) findViewById(R.id.bet1Button);
		bet1Button.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				tracker.trackEvent("Clicks", "Button", "Bet One",
						BET_ONE_BUTTON_CLICKED_GOOGLE_ANALYTICS);
				mGameScreenThread.bet1ButtonPressed();
			}
		});
		bet1Button.setBackgroundResource(R.drawable.betone);
		mGameScreenThread.setBet1Button(bet1Button);

		maxBetButton = (Button) findViewById(R.id.maxBetButton);
		maxBetButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				tracker.trackEvent("Clicks", "Button", "Max Bet",
						MAX_BET_BUTTON_CLICKED_GOOGLE_ANALYTICS);
				mGameScreenThread.maxBetButtonPressed();
			}
		});
		maxBetButton.setBackgroundResource(R.drawable.maxbet);
		mGameScreenThread.setMaxBetButton(maxBetButton);
		// Draws the initial screen before the thread is resumed in onResume.
		mGameScreenThread.doDrawOutsideOfThread();

		// reset credits dialog

		resetCreditsDialog = new AlertDialog.Builder(this);
		resetCreditsDialog.setTitle("Credits Reset");
		resetCreditsDialog.setMessage("Your balance has been reset to 100");
		resetCreditsDialog.setPositiveButton("ok", null);
		// The builder is shared with the thread, so both this activity and the thread can show the
		// same reset message.
		mGameScreenThread.setResetCreditsDialog(resetCreditsDialog);

		// Preference values are applied before restoreState below, so any value restoreState sets
		// replaces the one just loaded.
		mGameScreenThread.setCredits(credits);
		mGameScreenThread.setGameType(evalType);
		mGameScreenThread.setWinFrequency(winFrequency);

		gameOverLabel = (TextView) findViewById(R.id.gameOverLabel);
		gameOverLabel.setVisibility(View.INVISIBLE);

		// hand the label to the game thread
		mGameScreenThread.setGameOverLabel(gameOverLabel);
		gameOverLabel.setText("");

		boolean playSound = settings.getBoolean(SOUND_PREFS, true);
		// Sets the global sound flag from the saved preference; the sound button then reads it
		// back to choose its image.
		Sound.useSound(playSound);

		// A null bundle means a fresh start rather than a recreation after the activity was
		// destroyed.
		if (savedInstanceState == null) {
			Log.w(this.getClass().getName(), "SIS is null");
		} else {
			mGameScreenThread.restoreState(savedInstanceState);
			Log.w(this.getClass().getName(), "SIS is nonnull");

		}
		// findViewById returns null when the chosen layout lacks this view, and the resulting
		// exception is caught and logged, so layouts may leave out the sound button.
		try {
			soundButton = (Button) findViewById(R.id.soundButton);
			figureOutSoundButtonTextAndSetIt();
			soundButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					tracker.trackEvent("Clicks", "Button", "Sound",
							SOUND_BUTTON_CLICKED_GOOGLE_ANALYTICS);
					// Toggles the global flag first, so the refresh that follows shows the new
					// state.
					Sound.toggleSound();
					figureOutSoundButtonTextAndSetIt();
				}
			});
		} catch (Exception ex) {
			Log.i(this.getClass().getSimpleName(), "onCreate", ex);
		}
		// Same pattern as the sound button: a layout without the market button just skips this
		// wiring after logging.
		try {
			sendToMarketToBuyBundleButton = (Button) findViewById(R.id.marketButton);
			sendToMarketToBuyBundleButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					tracker.trackEvent("Clicks", "Button", "Market",
							SENDTOMARKET_BUTTON_CLICKED_GOOGLE_ANALYTICS);
					// Opens a market details page through a VIEW intent with a market URI.
					Intent toCasinoBundleMarket = new Intent(
							"android.intent.action.VIEW",
							Uri
									.parse("market://details?id=selmefen.casinobundle"));
					startActivity(toCasinoBundleMarket);
				}
			});
			sendToMarketToBuyBundleButton.setBackgroundResource(R.drawable.getbundle);
		} catch (Exception ex) {
			Log.i(this.getClass().getSimpleName(), "onCreate", ex);
		}
	}

	/**
	 * Changes the button's background image, not its text, and records an analytics event on every
	 * call, including the one during onCreate that is not a click.
	 */
	private final void figureOutSoundButtonTextAndSetIt() {
		if (Sound.useSound()) {
			tracker.trackEvent("Clicks", "Button", "Sound Setting On",
					SOUND_SETTING_IS_ON_CLICKED_GOOGLE_ANALYTICS);
			soundButton.setBackgroundResource(R.drawable.soundon);
		} else {
			tracker.trackEvent("Clicks", "Button", "Sound Setting Off",
					SOUND_SETTING_IS_OFF_CLICKED_GOOGLE_ANALYTICS);
			soundButton.setBackgroundResource(R.drawable.soundoff);
		}
	}

	/**
	 * Reads the stored flag, defaulting to false, and then always writes true, so this returns
	 * true only the first time it is ever called and false on every later call, even within the
	 * same launch.
	 */
	private final boolean thisIsFirstRun() {
		boolean retVal = false;
		SharedPreferences settings = getSharedPreferences(FIRST_RUN_PREFS, 0);
		boolean thisIsNotFirstRun = settings.getBoolean(FIRST_RUN_PREFS, false);
		Log.i("App---> ", "thisIsFirstRun: " + thisIsNotFirstRun);
		SharedPreferences.Editor editor;
		try {
			editor = settings.edit();
			editor.putBoolean(FIRST_RUN_PREFS, true);
			editor.commit();
		} catch (Exception ex) {
			Log.i(this.getClass().getSimpleName(), "thisIsFirstRun", ex);
		}
		// retVal is never changed, so this evaluates to the negation of the stored flag: false in
		// the file, or missing, gives true.
		return (!thisIsNotFirstRun) ? true : retVal;
	}

	@Override
	protected void onStop() {
		// Saving in onStop covers both leaving the app and the process being killed afterwards;
		// the keys match those read in onCreate so the next launch resumes with the same balance
		// and settings.
		super.onStop();

		// Save user preferences. We need an Editor object to
		// make changes.
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();

		int credits = mGameScreenThread.getCredits();
		editor.putInt(CREDITS_PREFS, credits);

		int gameType = mGameScreenThread.getGameType();
		editor.putInt(EVAL_TYPE_PREFS, gameType);

		int winFrequency = mGameScreenThread.getWinFrequency();
		editor.putInt(WIN_FREQUENCY_PREFS, winFrequency);

		// save the sound setting
		editor.putBoolean(SOUND_PREFS, (boolean) Sound.useSound());

		// Commit the edits!
		editor.commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Redraws immediately and then restarts the game thread; any exception, for example
			// from a thread that cannot be resumed, is only logged.
			mGameScreenThread.doDrawOutsideOfThread();
			mGameScreenThread.resumeRunning();
		} catch (Exception ex) {
			Log.i(this.getClass().getSimpleName(), "onResume", ex);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		tracker.stopSession();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The thread decides what goes into the bundle; onCreate hands the same bundle back to
		// restoreState when the activity is recreated.
		mGameScreenThread.saveState(outState);
		Log.w(this.getClass().getCanonicalName(), "onSaveInstanceState");
	}

	private final void createHandButtons() {
		// Both arrays hold five entries, one per card position; index i of holdButtons calls
		// holdButtonPressed(i), so positions 0 to 4 map left to right to the hold1 to hold5 views.
		holdButtons = new Button[5];
		// The banners are only looked up here and passed to the thread, which controls them; no
		// listeners are attached to them.
		holdBanners = new Button[5];

		holdBanners[0] = (Button) findViewById(R.id.hold1Banner);
		holdBanners[1] = (Button) findViewById(R.id.hold2Banner);
		holdBanners[2] = (Button) findViewById(R.id.hold3Banner);
		holdBanners[3] = (Button) findViewById(R.id.hold4Banner);
		holdBanners[4] = (Button) findViewById(R.id.hold5Banner);

		holdButtons[0] = (Button) findViewById(R.id.hold1Button);
		holdButtons[1] = (Button) findViewById(R.id.hold2Button);
		holdButtons[2] = (Button) findViewById(R.id.hold3Button);
		holdButtons[3] = (Button) findViewById(R.id.hold4Button);
		holdButtons[4] = (Button) findViewById(R.id.hold5Button);

		View.OnClickListener holdButtonOneListener = new View.OnClickListener() {
			public void onClick(View v) {
				tracker.trackEvent("Clicks", "Button", "Hold One",
						HOLD_BUTTON_ONE_CLICKED_GOOGLE_ANALYTICS);
				mGameScreenThread.holdButtonPressed(0);
			}
		};

		View.OnClickListener holdButtonTwoListener = new View.OnClickListener() {
			public void onClick(View v) {
				tracker.trackEvent("Clicks", "Button", "Hold Two",
						HOLD_BUTTON_TWO_CLICKED_GOOGLE_ANALYTICS);
				mGameScreenThread.holdButtonPressed(1);
			}
		};

		View.OnClickListener holdButtonThreeListener = new View.OnClickListener() {
			public void onClick(View v) {
				tracker.trackEvent("Clicks", "Button", "Hold Three",
						HOLD_BUTTON_THREE_CLICKED_GOOGLE_ANALYTICS);
				mGameScreenThread.holdButtonPressed(2);
			}
		};

		View.OnClickListener holdButtonFourListener = new View.OnClickListener() {
			public void onClick(View v) {
				tracker.trackEvent("Clicks", "Button", "Hold Four",
						HOLD_BUTTON_FOUR_CLICKED_GOOGLE_ANALYTICS);
				mGameScreenThread.holdButtonPressed(3);
			}
		};

		View.OnClickListener holdButtonFiveListener = new View.OnClickListener() {
			public void onClick(View v) {
				tracker.trackEvent("Clicks", "Button", "Hold Five",
						HOLD_BUTTON_FIVE_CLICKED_GOOGLE_ANALYTICS);
				mGameScreenThread.holdButtonPressed(4);
			}
		};

		holdButtons[0].setOnClickListener(holdButtonOneListener);
		holdButtons[1].setOnClickListener(holdButtonTwoListener);
		holdButtons[2].setOnClickListener(holdButtonThreeListener);
		holdButtons[3].setOnClickListener(holdButtonFourListener);
		holdButtons[4].setOnClickListener(holdButtonFiveListener);
	}

	/**
	 * Opens the game selection dialog, choosing the variant from the current display rotation in
	 * the same way as the menu dialogs.
	 */
	protected class AVP_ButtonListener implements View.OnClickListener {
		private AwesomeVideoPoker app;

		// constructor that gets application object
		public AVP_ButtonListener(AwesomeVideoPoker app) {
			this.app = app;
		}

		public void onClick(View v) {
			tracker.trackEvent("Clicks", "Button", "Change Game Button",
					CHANGE_GAME_BUTTON_CLICKED_GOOGLE_ANALYTICS);
			Dialog gameTypeSelectDialog;
			if (display.getOrientation() == 0) {
				gameTypeSelectDialog = new SelectGameDialog(app, 0);
				gameTypeSelectDialog.show();
			} else {
				gameTypeSelectDialog = new SelectGameDialog(app, 1);
				gameTypeSelectDialog.show();
			}
		}

	}

	/**
	 * Dismisses the dialog it was constructed with, letting one listener class close any dialog's
	 * button.
	 */
	protected class OKListener implements View.OnClickListener {
		private Dialog dialog;

		public OKListener(Dialog dialog) {
			this.dialog = dialog;
		}

		public void onClick(View v) {
			dialog.dismiss();
		}

	}

	/**
	 * Delegates to the game thread, so it must not be called before onCreate has obtained the
	 * thread.
	 */
	public int getCurrentGame() {
		return mGameScreenThread.getCurrentGame();
	}

	/**
	 * Returns the delegator created by the most recent onCreate, or null if none has run yet.
	 */
	public static DisplayDelegator getDisplayDelegator() {
		return displayDelegator;
	}
}
