package selmefen.videopoker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.StringTokenizer;

import selmefen.sound.Sound;
import selmefen.videopoker.common.Deck;
import selmefen.videopoker.common.Hand;
import selmefen.videopoker.common.ResourceMap;
import selmefen.videopoker.common.SASConstants;
import selmefen.videopoker.display.DisplayDelegator;
import selmefen.videopoker.touchevents.TouchEventDelegator;

/**
 * View for displaying and updating a video poker game.
 */
class GameScreenView extends SurfaceView implements SurfaceHolder.Callback, SASConstants {
	
	/** The thread that actually draws the animation */
	private GameScreenThread thread;
	
	/** Deck to use for play */
	public static Deck deck = new Deck();
	
	/** Logic unit that handles the game playing */
	private static GameLogic gameLogic;
	
	/** The player's hand */
	public static Hand hand1;
	
	/** Display manager */
	private static DisplayDelegator displayDelegator;
	
	/** Touch event manager for fullscreen games */
	public static TouchEventDelegator touchEventDelegator;
	
	/**
	 * Constructor 
	 * @param context An application context instance
	 * @param attrs The attributes, if any, or null otherwise
	 */
    public GameScreenView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// register our interest in hearing about changes to our surface
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		
		// create the thread and start it right away
		thread = new GameScreenThread(holder, context, 
				new Handler() {
					@Override
					public void handleMessage(Message m) {
					}
				});
		
		thread.start();

		setFocusable(true); // Make sure we get key events
	}
	
    /**
     * Returns the thread attached to this view.
     * @return The thread instance, or null if none is attached
     */
	public GameScreenThread getThread() {
		return thread;
	}
	
    /**
     * Standard override to get touches.
     * @param event The MotionEvent
     * @return True if caught, false otherwise
     */
	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// The view returns false here so the touch is not consumed when no thread is attached.
		if (thread == null) {
			return false;
		}

		float x = event.getX();
		float y = event.getY();
		
        Log.i("onTouchEvent", "  x: " + x + "  y: " + y);
		
		// Get the action that was done on this touch event 
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: 
		{
			// Figure out which button was pressed (if any)
			int button = touchEventDelegator.getButton(x, y);
			
			if (button >= 0) {
				thread.holdButtonPressed(button);
			}
		}
			break;
		}
		
		// Every other action is consumed too, so later events of the gesture keep arriving.
		return true;
	}
	
    /**
     * Standard override to recognize focus; does nothing.
     * @param hasWindowFocus Indicates whether window has focus
     */
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
	}
	
    /**
     * Standard override to indicate we want to receive calls to those methods.
     * @param holder The SurfaceHolder
     * @param format The format
     * @param width New size, if any
     * @param height New size, if any
     */
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		thread.setSurfaceSize(width, height);
	}
	
    /**
     * Standard override to indicate we want to receive calls to those methods.
     * @param holder The SurfaceHolder
     */
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			if (!thread.isAlive()) {
				// A thread that has ended cannot be started again, so a fresh one is built on this
				// surface holder.
				thread = new GameScreenThread(holder);
			}
				
			// Set before the first draw and start so that run() does not exit at once.
			thread.keepRunning = true;
			thread.doDrawOutsideOfThread();
			// Calling start() on the thread the constructor already started throws, and the catch
			// below swallows it.
			thread.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
    /**
     * Standard override to indicate we want to receive calls to those methods.
     * @param holder The SurfaceHolder
     */
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		while (retry) {
			// stopRunning only clears the flag; join waits until the thread has left its loop after
			// its current sleep and draw, so it no longer draws on this surface.
			thread.stopRunning();
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Thread used for doing the video poker display.
	 */
	class GameScreenThread extends Thread {
		
		/** Indicates if we should quit the big loop... */
		private volatile boolean keepRunning = true;
		
		/** Creates a thread that draws on the given surface holder, without a game setup */
		public GameScreenThread(final SurfaceHolder surfaceHolder) {
			mSurfaceHolder = surfaceHolder;
		}
		
		private Button[] showHoldBanners;
		
		
		/**
		 * Background image to draw
		 */
		private Bitmap mBackgroundImage;
		
		/** Text label showing "Game Over" */
		private TextView gameOverLabel; 
		
		/** Dialog explaining how to reset credits */
		private AlertDialog.Builder resetCreditsDialog;
		
		/** The Play or Deal button */
		private Button dealButton;
		
		/** The Max Bet button */
		private Button maxBetButton;
		
		/** The Bet One button */
		private Button bet1Button;
		
		private int holdCount = 1; 
		
		/** SurfaceHolder of the View */
		private SurfaceHolder mSurfaceHolder;

		final Bitmap holdBannerBitMap = ResourceMap.getInstance().get("hold");
		
		/**
		 * Constructor 
		 * @param surfaceHolder Display for our view
		 * @param context An application context instance
		 * @param handler Unused
		 */
		public GameScreenThread(final SurfaceHolder surfaceHolder, Context context, 
				Handler handler) {	
			// get handles to some important objects
			mSurfaceHolder = surfaceHolder;

			Resources res = context.getResources();
			
			// Hand and game logic live in static fields, so building a second thread replaces the
			// state every view shares.
			hand1 = new Hand(); 
			Hand.setResources(res);
			gameLogic = new GameLogic(this);
			
			// Initial state is set before the balance so the starting 1000 credits are not
			// overwritten.
			gameLogic.setInitialStartState();
			// Start with 1000 credits
			gameLogic.setBalance(1000);
			
			GameLogic.setResources(res);
			
			// Load background image, scale it later
			mBackgroundImage = BitmapFactory.decodeResource(res, R.drawable.background);
		}
		
		/** Starting to shutdown the app */
		public void shutDown() {
			keepRunning = false;
			Log.i(getClass().getCanonicalName().toString(), "shutDown");
		}
		
		/**
		 * Set the Play button
		 * @param playButton The newly enabled Play button
		 */
		public void setDealButton(Button playButton) {
			dealButton = playButton;
		}
		
		/**
		 * Set the MaxBet button
		 * @param maxBetButton The newly enabled MaxBet button
		 */
		public void setMaxBetButton(Button maxBetButton) {
			this.maxBetButton = maxBetButton;
		}
		
		/**
		 * Set the Bet One button
		 * @param bet1Button The newly enabled Bet One button
		 */
		public void setBet1Button(Button bet1Button) {
			this.bet1Button = bet1Button;
		}
		
		
		/**
		 * Set the Reset Credits dialog
		 * @param resetCreditsDialog The dialog
		 */
		public void setResetCreditsDialog(AlertDialog.Builder resetCreditsDialog) {
			this.resetCreditsDialog = resetCreditsDialog;
		}
		
		/**
		 * Restores game state from the indicated Bundle.
		 * Typically called when the Activity is being restored after having 
		 * been previously destroyed.
		 * @param savedState Bundle containing the game state
		 */
		public synchronized void restoreState(Bundle savedState) {
			// Holding the surface holder lock keeps the draw loop from rendering a half-restored
			// state.
			synchronized (mSurfaceHolder) {
				// Keys must match those written by saveState; a missing string yields null from
				// the Bundle.
				gameLogic.loadStateInfo(savedState.getString(KEY_GAME_STATE));
				setHoldStates();
				gameLogic.setBalance(savedState.getInt(KEY_CREDITS));
				doDrawOutsideOfThread();
				selmefen.sound.Sound.useSound(savedState.getBoolean(KEY_SOUND));
			}
		}
		
		/**
		 * Initialize the held cards banners.
		 */
		private final void setHoldStates() {
			// Only indices 0 to 4 are checked, so the banner array needs at least five entries;
			// banners are only set, never cleared, here.
			for (int ii = 0; ii < 5; ii++) {
				if (!gameLogic.gameIsOver()) {
					if (hand1.isHeld(ii)) {
						showHoldBanners[ii].setBackgroundResource(R.drawable.hold);
					}
				}
			}
		}
		
		/** Start running again */
		public void resumeRunning() {
			if (!keepRunning) {
				keepRunning = true;
			}
			// This goes through the outer view's thread field, which may not be this instance.
			thread.doDrawOutsideOfThread();
		}
		
		/** Shutting down */
		public void stopRunning() {
			keepRunning = false;
			Log.i(getClass().getCanonicalName().toString(), "stopRunning");
		}

		/**
		 * Starting up the thread
		 */
		@Override
		public void run() {
			// Forced true at start so a thread flagged stopped before start() still runs its loop.
			keepRunning = true;
			while (keepRunning) {
				try {
					// About five frames a second; an interrupt only skips to the next pass, so
					// stopping relies on the flag alone.
					sleep(200);
					doDrawOutsideOfThread();
				} catch (InterruptedException e) {
				}
			}
			
			Log.i("Leaving run!", "id: " + this.getId());
		}
		
		/**
		 * Draws one frame through the display delegator, if any.
		 */
		public void doDrawOutsideOfThread() {
			Canvas c = null;
			try {
				// lockCanvas returns null when the surface is not ready; the delegator then gets a
				// null canvas.
				c = mSurfaceHolder.lockCanvas(null);
				// Draws share this lock with restoreState, saveState and setSurfaceSize so state
				// does not change mid-frame.
				synchronized (mSurfaceHolder) {
					if (displayDelegator != null) {
						displayDelegator.doDraw(c, gameLogic);
					}
				}
			} finally {
				// do this in a finally so that if an exception is thrown
				// during the above, we don't leave the Surface in an
				// inconsistent state
				if (c != null) {
					mSurfaceHolder.unlockCanvasAndPost(c);
				}
			}
		}

		/**
		 * Dump game state to the provided Bundle. Typically called when the
		 * Activity is being suspended.
		 * 
		 * @return Bundle with this view's state
		 */
		public Bundle saveState(Bundle map) {
			synchronized (mSurfaceHolder) {
				// A null bundle is passed back unchanged and nothing is saved.
				if (map != null) {
					map.putString(KEY_GAME_STATE, gameLogic
							.toPrefsString());
					map.putInt(KEY_CREDITS, gameLogic.getBalance());
					map.putBoolean(KEY_SOUND, selmefen.sound.Sound.useSound());
				}
			}
			return map;
		}

		/* Callback invoked when the surface dimensions change. */
		public void setSurfaceSize(int width, int height) {
			// synchronized to make sure these all change atomically
			synchronized (mSurfaceHolder) {
				// Scale the background image
				// Each resize scales the decoded original, not the previous result, so repeated
				// resizes lose nothing, and a replacement thread gets its background here too.
				Bitmap original = BitmapFactory.decodeResource(getResources(), R.drawable.background);
				if (original != null) {
					mBackgroundImage = Bitmap.createScaledBitmap(original, width, height, true);
				}
				
				if (displayDelegator != null) {
					// The delegator keeps its own reference and must be handed the new bitmap
					// after each rescale.
					displayDelegator.setBackgroundImage(mBackgroundImage);
				}
			}
		}

		/** Show the game over label */
		public final void showBetResults() {
			showGameOverLabel();
		}
		
		/** Hide results text in case it was showing */
		public final void hideAllResults() {			
			hand1.hideResultsBanner();
			// Remove the overall results text
			hideGameOverLabel();
		}
		
		/** Hide the cards, showing their backs */
		public void setCardBacks() {
			hand1.hideCards();
		}
		
		/** Pass the Play button press to the game logic and redraw */
		public void playButtonPressed() {
			synchronized (mSurfaceHolder) {
				gameLogic.playButtonPressed();
			}
			thread.doDrawOutsideOfThread();
		}
		
		public void bet1ButtonPressed() {
			synchronized (mSurfaceHolder) {
				gameLogic.bet1ButtonPressed();
			}
		}
		
		/** Pass the Max Bet button press to the game logic and redraw */
		public void maxBetButtonPressed() {
			synchronized (mSurfaceHolder) {
				gameLogic.maxBetButtonPressed();
			}
			thread.doDrawOutsideOfThread();
		}
		
		/** Reset the balance to 100 credits */
		public void resetCredits() {
			gameLogic.setBalance(100);
		}
		
		/** Start the Reset Credits Dialog */
		public void startResetCreditsDialog() {
			// show() does not block, so credits are reset to 100 as soon as the dialog opens.
			resetCreditsDialog.show();
			resetCredits();
		}
		
		/** Set the credits amount
		 * @param credits The amount to change initial credits to
		 */
		public void setCredits(final int credits) {
			if (gameLogic != null) {
				gameLogic.setBalance(credits);
			}
		}
		
		/** Returns the amount of credits we have */
		public int getCredits() {
			return gameLogic.getBalance();
		}
		
		/**
		 * Set the type of game to play
		 * @param evalType The type of game to play
		 */
		public void setGameType(final int evalType) {
			Log.d("GamesScreenView setGameType", "evalType: " + evalType);
			gameLogic.setGameType(evalType);
		}
		
		/** Set the win frequency
		 * @param freq The frequency
		 */
		public void setWinFrequency(final int freq) {
			gameLogic.setWinFrequency(freq);
		}
		
		/** The level of offering good hands to play
		 * @return The frequency
		 */
		public int getWinFrequency() {
			return gameLogic.getWinFrequency();
		}
		
		/**
		 * Returns what type of game we're playing currently
		 * @return The game type
		 */
		public int getGameType() {
			return gameLogic.getGameType();
		}
		
		/** Reset the hold count to its start value */
		public void resetHoldCount() {
			holdCount = 1;
		}
		
		/** Increase the hold count, wrapping from 5 to 1 */
		private void holdCountUpOne() {
			// Cycles through 1 to 5; for example, 5 becomes 1 and 3 becomes 4.
			holdCount = holdCount==5 ? 1 : ++holdCount;
		}
		
		/** Decrease the hold count, wrapping from 1 to 5 */
		private void holdCountDownOne() {
			// Cycles through 1 to 5; for example, 1 becomes 5 and 4 becomes 3.
			holdCount = holdCount==1 ? 5 : --holdCount; 
		}
		
		/**
		 * Update the holding status of the card indicated
		 * @param index Index [0-4] of card to (un)hold
		 */
		public void holdButtonPressed(final int index) {
			// Toggle the card's held state
			synchronized (mSurfaceHolder) {
				hand1.toggleVisibility(index);
			}

			// The flag is read after the toggle call, so it reflects the state that call left
			// behind.
			if (hand1.canToggleVisibility) {
				// Set the green hold banner for a card
				if (showHoldBanners[index].getBackground() == null) {
					showHoldBanners[index].setBackgroundResource(R.drawable.hold);
					
					holdCountDownOne();
					Sound.getInstance().play(getHoldSoundId(holdCount));
				} else {				
					showHoldBanners[index].setBackgroundResource(0);
					holdCountUpOne();
					Sound.getInstance().play(getHoldSoundId(holdCount));
				}
			}
		}
		
		/** Hide the Play (Deal) button */
		public void disableDealButton() {
			dealButton.setEnabled(false);
			dealButton.setBackgroundDrawable(null);
		}
		
		/** Show the Play (Deal) button */
		public void enableDealButton() {
			dealButton.setEnabled(true);
			dealButton.setBackgroundResource(R.drawable.deal);
		}
		
		/** Hide the Bet One button */
		public void disableBet1Button() {
			bet1Button.setEnabled(false);
			bet1Button.setBackgroundDrawable(null);
		}
		
		/** Show the Bet One button */
		public void enableBet1Button() {
			bet1Button.setEnabled(true);
			bet1Button.setBackgroundResource(R.drawable.betone);
		}
		
		/** Hide the Max Bet button */
		public void disableMaxBetButton() {
			maxBetButton.setEnabled(false);
			maxBetButton.setBackgroundDrawable(null);
		}
		
		/** Show the Max Bet button */
		public void enableMaxBetButton() {
			maxBetButton.setEnabled(true);
			maxBetButton.setBackgroundResource(R.drawable.maxbet);	
		}
		
		/** Set the hold banners */
		public void setHoldBanners(Button[] holdBanners) {
			// The array is kept as given, not copied, and every banner is cleared right away.
			showHoldBanners = holdBanners;
			hideHoldBanners();
		}
		
		/** Hide the hold information text above each card */ 
		public void hideHoldBanners() {
			for (int ii = 0; ii < showHoldBanners.length; ii++) {
				showHoldBanners[ii].setBackgroundResource(0);
			}
		}
		
		/** Show the hold information text above each card */
		public void showHoldBanners() {
			for (int ii = 0; ii < showHoldBanners.length; ii++) {
				showHoldBanners[ii].setBackgroundResource(R.drawable.hold);
			}
		}
		
		/** Set the label used to display deal results */
		public void setGameOverLabel(TextView gameOverLabel) {
			this.gameOverLabel = gameOverLabel;
		}
		
		public void setDisplayDelegator(DisplayDelegator displayDelegator) {
			GameScreenView.displayDelegator = displayDelegator;
			// The current background is passed at once, so a delegator set after a resize still
			// draws the scaled image.
			GameScreenView.displayDelegator.setBackgroundImage(mBackgroundImage);
		}
		
		public void setTouchEventDelegator(TouchEventDelegator touchEventDelegator) {
			GameScreenView.touchEventDelegator = touchEventDelegator;
		}
		
		/** Show the game over label on screen */
		private void showGameOverLabel() {
			if (gameOverLabel != null) {
				gameOverLabel.setVisibility(View.VISIBLE);
			}
		}
		
		/** Hide the game over label on screen */
		private void hideGameOverLabel() {
			if (gameOverLabel != null) {
				gameOverLabel.setVisibility(View.INVISIBLE);
			}
		}
		
		public int getCurrentGame() {
			return gameLogic.getCurrentGame();
		}
		
		public boolean getDealButtonState() {
			return dealButton.isEnabled();
		}
		
		public boolean getMaxBetButtonState() {
			return maxBetButton.isEnabled();
		}
		
		public boolean getBetOneButtonState() {
			return bet1Button.isEnabled();
		}
		
		/**
		 * Returns the sound to play upon a card's hold status change.
		 * @param holdCount The "note" to play for the count
		 * @return The resource ID for the sound to produce
		 */
		private int getHoldSoundId(int holdCount) {
			// A count outside 1 to 5 returns 1, which matches none of the sound resources chosen
			// here.
			int res = 1;
			if (holdCount == 1) {
				res = R.raw.coolmallet_g; 
			} else if (holdCount == 2) {
				res = R.raw.coolmallet_gflat;
			} else if (holdCount == 3) {
				res = R.raw.coolmallet_f;
			} else if (holdCount == 4) {
				res = R.raw.coolmallet_e;
			} else if (holdCount == 5) {
				res = R.raw.coolmallet_eflat; 
			}
	
			return res;
		}
		
		/** 
		 * Return the prefs string representing the deal button, max bet button,
		 * bet one button and display state.
		 */
		public final String toPrefsString() {
			StringBuilder sb = new StringBuilder(128);
			
			boolean dealState = getDealButtonState();
			boolean maxbetState = getMaxBetButtonState();
			boolean bet1State = getBetOneButtonState();
			
			// Format is deal*maxbet*betone*display*, each flag written as true or false;
			// loadStateInfo reads these fields in the same order.
			sb.append(dealState).append("*");
			sb.append(maxbetState).append("*");
			sb.append(bet1State).append("*");
			sb.append(displayDelegator.getDelegate().toPrefsString()).append("*");
		
			return sb.toString();
		}
		
		/**
		 * Set the state of the buttons and the display 
		 * based on the prefs string.
		 * @param stateString String containing the buttons' state
		 */
		public void loadStateInfo(String stateString) {
			try {
				// A null string becomes empty, and the first nextToken then throws; the catch logs
				// it and leaves every button unchanged.
				String s = stateString == null ? "" : stateString;
				StringTokenizer st = new StringTokenizer(s, "*");
				
				boolean dealButtonEnabled = Boolean.parseBoolean(st.nextToken());
				boolean maxBetButtonEnabled = Boolean.parseBoolean(st.nextToken());
				boolean betOneButtonEnabled = Boolean.parseBoolean(st.nextToken());
				
				if (dealButtonEnabled) {
					enableDealButton();
				} else {
					disableDealButton();
				}
				
				if (maxBetButtonEnabled) {
					enableMaxBetButton();
				} else {
					disableMaxBetButton();
				}
				
				if (betOneButtonEnabled) {
					enableBet1Button();
				} else {
					disableBet1Button();
				}
				
				// The display state is the fourth token, so it must not contain a star or it is
				// cut short.
				displayDelegator.getDelegate().loadStateInfo(st.nextToken());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
	}
	
	
	
	

}
