/*
 * Runs the main video poker screen. onCreate sets up the navigation drawer, the ad, the bet and
 * deal buttons and a static GameLogic, then restores saved state from SharedPreferences and
 * renders through doDraw. Clicks on buttons and cards go into GameLogic or the Hand. Most of them
 * end in doDraw, which refreshes the labels, rebinds the card views to the hand, repaints it and
 * saves state. The enable/disable, banner and label methods are public, so code holding this
 * activity can drive the screen; GameLogic receives it at construction. Static fields expose the
 * activity, its context, the deck and the hand, and they hold values only after onCreate has run.
 */
package selmefen.videopoker;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.StringTokenizer;

import selmefen.sound.ShowSoundOptionDialog;
import selmefen.sound.Sound;
import selmefen.videopoker.cardsize.CardSizeActivity;
import selmefen.videopoker.common.Deck;
import selmefen.videopoker.common.Hand;
import selmefen.videopoker.common.ResourceMap;
import selmefen.videopoker.common.SASConstants;
import selmefen.videopoker.paytables.PaytablesActivity;
import selmefen.videopoker.statistics.ShowStatisticsDialog;
import selmefen.videopoker.statistics.Statistics;

public class VideoPokerActivity
extends Activity
implements NavigationDrawerFragment.NavigationDrawerCallbacks, SASConstants
{
    private final static String TAG = "VideoPokerActivity";


    /**
     * Preference keys written under PREFS_NAME by onStop and saveGameLogic. EVAL_NAME_PREFS is
     * also read back by loadGameLogic, and EVAL_TYPE_PREFS and WIN_FREQUENCY_PREFS are read in
     * onCreate.
     */
    public static final String SOUND_PREFS = "sas_sound";
    public static final String CREDITS_PREFS = "videopoker_credits";
    public static final String EVAL_TYPE_PREFS = "videopoker_game_evals";
    public static final String EVAL_NAME_PREFS = "videopoker_game_evals_name";
    public static final String WIN_FREQUENCY_PREFS = "videopoker_win_frequency_evals";



    /**
     * Balance given to a new GameLogic in onCreate and restored by the credit reset methods.
     */
    private static final int RESET_BALANCE_VALUE = 100;

    /**
     * Static, so the same deck and hand outlive a single activity instance and are reachable from
     * other classes without a reference to it.
     */
    public static Deck deck = new Deck();

    public static Hand hand1;


    /**
     * Both are assigned in onCreate; before the first onCreate, getApp and getAppContext return
     * null.
     */
    private static VideoPokerActivity thisApp;
    private static Context context;
    private AdView ad;



    private Button dealButton;
    private Button        bet1Button;
    private Button        maxBetButton;
    private Button holdButtons[];
    /**
     * holdBanners and showHoldBanners are filled from the same five hold banner view ids.
     */
    private Button holdBanners[];
    private Button showHoldBanners[];

    /**
     * Static and replaced on every onCreate, so callers always reach the GameLogic of the most
     * recently created activity.
     */
    private static GameLogic gameLogic;


    private final int ANDROID_MARKET = 33;
    private final int AMAZON_APPSTORE = 55;

    /**
     * Picks which store URL getIntentBasedOnMarket opens; it starts as ANDROID_MARKET, and any
     * other value selects the Amazon URL.
     */
    private int marketBuildingFor = ANDROID_MARKET;


    /**
     * Paytable name saved under EVAL_NAME_PREFS; it is updated by drawer selections and restored
     * by loadGameLogic.
     */
    private String gameName = bonuspoker_paytable;
    private AlertDialog.Builder resetCreditsDialog;

    /**
     * Used both as the preferences file name and as the boolean key inside it.
     */
    private final String FIRST_RUN_PREFS = "SAS_First_run";


    /**
     * Fragment managing the behaviors, interactions and presentation of the navigation drawer.
     */
    private NavigationDrawerFragment mNavigationDrawerFragment;

    /**
     * Used to store the last screen title. For use in {@link #restoreActionBar()}.
     */
    private CharSequence mTitle;


    public static Context getAppContext()
    {
        return VideoPokerActivity.context;
    }

    public static Activity getApp()
    {
        return thisApp;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_videopoker);

        mNavigationDrawerFragment = (NavigationDrawerFragment)
                getFragmentManager().findFragmentById(R.id.navigation_drawer);
        // Initial title; it is replaced by the evaluator name once gameLogic loads, and
        // restoreActionBar shows whichever value is current.
        mTitle = getTitle();

        // Set up the drawer.
        mNavigationDrawerFragment.setUp(
                R.id.navigation_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout));


        // The static context and activity references must be set before GameLogic is built below,
        // because other classes may read them through getAppContext and getApp.
        VideoPokerActivity.context = getApplicationContext();
        thisApp = this;


        // Code to be called as early as possible in onCreate
        Statistics statistics = Statistics.getInstance();
        // Mode 0 is MODE_PRIVATE. Statistics receives the same PREFS_NAME file that the game state
        // is saved to.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        statistics.setPreferences(settings);



        // Create an ad
        ad = (AdView)this.findViewById(R.id.adview);

        //Create an ad request
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        //Load the ad
        ad.loadAd(adRequest);


        dealButton = (Button)this.findViewById(R.id.dealButton);
        dealButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Deal and bet-one go through gameLogic, which is assigned later in this method;
                // the listeners only reach it once a click happens after onCreate has finished.
                gameLogic.playButtonPressed();
            }
        });

        // Deal starts hidden; later visibility comes from the state restored in loadGameLogic or
        // from code that calls enableDealButton.
        dealButton.setVisibility(View.INVISIBLE);

        bet1Button = (Button)this.findViewById(R.id.bet1Button);
        bet1Button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                gameLogic.bet1ButtonPressed();

                // Only bet-one redraws here; the deal and max-bet handlers leave any redraw to
                // gameLogic.
                doDraw();
            }
        });


        maxBetButton = (Button)this.findViewById(R.id.maxBetButton);
        maxBetButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                gameLogic.maxBetButtonPressed();
            }
        });

        resetCreditsDialog = new AlertDialog.Builder(this);
        resetCreditsDialog.setTitle("Credits Reset"); 
        resetCreditsDialog.setMessage("Your balance has been reset to 100");
        // The builder is kept and show() is called on it again for every reset, creating a fresh
        // dialog each time.
        resetCreditsDialog.setPositiveButton("ok", null);


        try
        {
            VideoPokerActivity.hand1 = new Hand();

            gameLogic = new GameLogic(this);
            // The balance is set to 100 before saved state is loaded, so 100 stays only if the
            // loaded state does not replace it.
            gameLogic.setBalance(RESET_BALANCE_VALUE);

            loadGameLogic();

            // The evaluator type defaults to EVAL_JACKS_OR_BETTER on a first run. Its display name
            // then becomes the action bar title.
            int evalType = settings.getInt(EVAL_TYPE_PREFS, EVAL_JACKS_OR_BETTER);
            gameLogic.setGameType(evalType);
            mTitle = gameLogic.getEvaluatorName();

            int winFrequency = settings.getInt(WIN_FREQUENCY_PREFS, WIN_MORE_OFTEN);
            gameLogic.setWinFrequency(winFrequency);

            updateCreditsValue();

            setupHoldBanners();

            // show card size selection activity when KEY_CARD_SIZE has not yet been set
            int cardSize = settings.getInt(KEY_CARD_SIZE, -1);
            // -1 is the marker for "never chosen". CardSizeActivity is started for a result so
            // that onActivityResult redraws the cards in the new size once it closes.
            if (-1 == cardSize)
            {
                // we haven't set this value yet, let the user know.
                Intent intent = new Intent(this, CardSizeActivity.class);
                startActivityForResult(intent, 0);
            }
            else
            {
                // we have a value so set the size of card.
                ResourceMap.getInstance().setCardSize(cardSize);
            }


        }
        catch (Exception ex)
        {
            // Any failure during setup is only logged, and the method still continues to doDraw
            // below.
            Log.i("AwesomeVideoPoker", "onCreate", ex);
        }


        // render 
        doDraw();

    }
    
    
    

    // ===============================
    //    NavigationDrawerCallbacks
    // ===============================

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        Log.d(TAG, "onNavigationDrawerItemSelected " + " position: " + position);

        // Selections that arrive before gameLogic exists are ignored. The new title is applied
        // only when restoreActionBar next runs from onCreateOptionsMenu.
        if (null != gameLogic)
        {
            // The drawer position is zero-based, so position 0 maps to case 1 (Jacks or Better)
            // and position 7 to case 8 (Double Joker). Any other position leaves the game
            // unchanged.
            switch (position+1)
            {
                case 1:
                    mTitle = getString(R.string.title_jacks_or_better);
                    gameLogic.setGameType(EVAL_JACKS_OR_BETTER);
                    gameName = jacksorbetter_paytable;
                    break;
                case 2:
                    mTitle = getString(R.string.title_tens_or_better);
                    gameLogic.setGameType(EVAL_TENS_OR_BETTER);
                    gameName = tensorbetter_paytable;
                    break;
                case 3:
                    mTitle = getString(R.string.title_bonus_poker);
                    gameLogic.setGameType(EVAL_BONUS_POKER);
                    gameName = bonuspoker_paytable;
                    break;
                case 4:
                    mTitle = getString(R.string.title_double_bonus_poker);
                    gameLogic.setGameType(EVAL_DOUBLE_BONUS_POKER);
                    gameName = doublebonus_paytable;
                    break;
                case 5:
                    mTitle = getString(R.string.title_deuces_wild);
                    gameLogic.setGameType(EVAL_DEUCES_WILD);
                    gameName = deuceswild_paytable;
                    break;
                case 6:
                    mTitle = getString(R.string.title_deuces_and_joker);
                    gameLogic.setGameType(EVAL_DEUCES_AND_JOKER);
                    gameName = deucesandjoker_paytable;
                    break;

                case 7:
                    mTitle = getString(R.string.title_joker_poker);
                    gameLogic.setGameType(EVAL_JOKER_POKER);
                    gameName = jokerpoker_paytable;
                    break;
                case 8:
                    mTitle = getString(R.string.title_double_joker_poker);
                    gameLogic.setGameType(EVAL_DOUBLE_JOKER_POKER);
                    gameName = doublejoker_paytable;
                    break;
            }
        }

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Stays true for every item handled here, including a dialog that threw while being shown,
        // so the framework does not process those items any further.
        boolean handled = true;
        int itemId = item.getItemId();


        if (itemId == R.id.action_statistics)
        {
            try
            {
                ShowStatisticsDialog dialog = new ShowStatisticsDialog(this, 1);
                dialog.show();
            }
            catch (Exception ex)
            {
                Log.d(TAG, "onOptionsItemSelected MENU_STATISTICS_PAYS exception: ", ex);
            }
        }
        else if (itemId == R.id.action_card_size)
        {
            Intent intent = new Intent(this, CardSizeActivity.class);
            // Started for a result so that onActivityResult redraws with the newly chosen card
            // size.
            startActivityForResult(intent, 0);
        }
        else if (itemId == R.id.action_win_frequency)
        {
            try
            {
                ShowWinFrequencyDialog dialog = new ShowWinFrequencyDialog(this, 1);
                dialog.show();
            }
            catch (Exception ex)
            {
                Log.d(TAG, "onOptionsItemSelected MENU_WIN_FREQUENCY exception: ", ex);
            }
        }
        else if (itemId == R.id.action_sound)
        {
            try
            {
                ShowSoundOptionDialog dialog = new ShowSoundOptionDialog(this, 1);
                dialog.show();
            }
            catch (Exception ex)
            {
                Log.d(TAG, "onOptionsItemSelected MENU_SOUND exception: ", ex);
            }
        }
        else if (itemId == R.id.action_reset_balance)
        {
            // Shows the notice and sets the balance to 100; the credits label changes on the next
            // doDraw.
            doResetCreditsDialog();
        }
        else if (itemId == R.id.action_pay_tables)
        {
            Intent intent = new Intent(this, PaytablesActivity.class);
            startActivity(intent);
        }
        else
        {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    
    
    



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Every returning activity triggers a full redraw, regardless of request code, result code
        // or data.
        doDraw();
    }



    public void restoreActionBar()
    {
        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(mTitle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        boolean rc;
        // While the drawer is open, the screen's menu is not inflated and the title is not
        // restored.
        if (!mNavigationDrawerFragment.isDrawerOpen())
        {
            // Only show items in the action bar relevant to this screen
            // if the drawer is not showing. Otherwise, let the drawer
            // decide what to show in the action bar.
            getMenuInflater().inflate(R.menu.video_poker, menu);
            restoreActionBar();
            rc = true;
        }
        else
        {
            rc = super.onCreateOptionsMenu(menu);

        }

        return rc;
    }
    
    
    
    

    /**
     * Fills showHoldBanners, which holdButtonPressed, hideHoldBanners and showHoldBanners rely on,
     * so this must run before any of them.
     */
    private final void setupHoldBanners()
    {

        showHoldBanners = new Button[5];

        showHoldBanners[0] = (Button)findViewById(R.id.hold1Banner);
        showHoldBanners[1] = (Button)findViewById(R.id.hold2Banner);
        showHoldBanners[2] = (Button)findViewById(R.id.hold3Banner);
        showHoldBanners[3] = (Button)findViewById(R.id.hold4Banner);
        showHoldBanners[4] = (Button)findViewById(R.id.hold5Banner);

    }


    public final void setGameType(int eval)
    {
        gameLogic.setGameType(eval);
    }

    public final void setWinFrequency(int freq)
    {
        gameLogic.setWinFrequency(freq);
    }

    public int getWinFrequency()
    {
        return gameLogic.getWinFrequency();
    }

    /**
     * The builder creates and shows a new dialog, and then the balance is reset; the label is not
     * refreshed here.
     */
    public void doResetCreditsDialog()
    {
        resetCreditsDialog.show();
        gameLogic.setBalance(RESET_BALANCE_VALUE);
    }

    private final Intent getIntentBasedOnMarket()
    {
        String url;
        if (marketBuildingFor == ANDROID_MARKET)
        {
            url =  getString(R.string.android_market_url);
        }
        else
        {
            url =  getString(R.string.amazon_appstore_url);
        }


        // create a new intent to open the app's store page
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // The intent is only built and returned here; the caller has to start it.
        return goToMarket;
    }

    private final boolean thisIsFirstRun()
    {
        // Reports true only when the stored flag was still false. The flag is set to true on every
        // call, so the first call returns true and every later call returns false.
        boolean rc = true;
        SharedPreferences settings = getSharedPreferences(FIRST_RUN_PREFS, 0);
        boolean hasBeenRunBefore = settings.getBoolean(FIRST_RUN_PREFS, false);

        Log.i("App---> ", "thisIsFirstRun: " + hasBeenRunBefore);

        try
        {
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean(FIRST_RUN_PREFS, true);
            // commit writes synchronously, so the flag is on disk before this method returns.
            editor.commit();
        }
        catch (Exception ex)
        {
            Log.i("VideoPokerActivity", "thisIsFirstRun", ex);
        }


        if (hasBeenRunBefore)
        {
            rc = false;
        }

        return rc;
    }


    // save game state
    @Override
    protected void onStop()
    {
        super.onStop();

        // onStop writes credits under CREDITS_PREFS and sound under SOUND_PREFS, while
        // saveGameLogic() writes them under KEY_CREDITS and KEY_SOUND; both sets of keys go into
        // PREFS_NAME.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();


        // remember credits
        int credits = gameLogic.getBalance();
        // Saved on every stop, in addition to the KEY_* values that saveGameLogic writes on each
        // redraw.
        editor.putInt(CREDITS_PREFS, credits);


        // remember the current game
        int gameType = gameLogic.getGameType();
        editor.putInt(EVAL_TYPE_PREFS, gameType);



        int winFrequency = gameLogic.getWinFrequency();
        editor.putInt(WIN_FREQUENCY_PREFS, winFrequency);

        // rememeber if sound is on or off
        editor.putBoolean(SOUND_PREFS, Sound.useSound());

        editor.commit();

    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        // The ad is destroyed before the activity itself to release its resources.
        ad.destroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Puts the same three values that saveGameLogic writes to preferences into the instance
        // bundle.
        outState.putString(KEY_GAME_STATE, gameLogic.toPrefsString());
        outState.putInt(KEY_CREDITS, gameLogic.getBalance());
        outState.putBoolean(KEY_SOUND, Sound.useSound());

        Log.w(TAG, "onSaveInstanceState");
    }


    // -----------------------------------------------------------------
    // Start HOLD! Code
    // -----------------------------------------------------------------
    private int holdCount = 1;
    public void resetHoldCount()
    {
        holdCount = 1;
    }

    private void holdCountUpOne()
    {
        // Wraps 5 back to 1.
        if (holdCount == 5)holdCount = 1;
        else                holdCount++;
    }

    private void holdCountDownOne()
    {
        // Wraps 1 back to 5. For example, starting at 1, the first hold moves it to 5 (E flat) and
        // a second hold moves it to 4 (E).
        if (holdCount == 1)holdCount = 5;
        else                holdCount--;
    }

    private int getHoldSoundId(int holdCount)
    {
        // holdCount is always 1..5 when it comes from the helpers above, so one branch replaces
        // this default.
        int res = 1;

        if (holdCount == 1)          res = R.raw.coolmallet_g;
        else if (holdCount == 2)res = R.raw.coolmallet_gflat;
        else if (holdCount == 3)res = R.raw.coolmallet_f;
        else if (holdCount == 4)res = R.raw.coolmallet_e;
        else if (holdCount == 5)res = R.raw.coolmallet_eflat;

        return res;
    }


    // 0 = card 1 is held
    public void holdButtonPressed(int card)
    {
        // toggle the card, then update its hold banner if toggling was allowed
        hand1.toggleVisibility(card);

        // Hand.canToggleVisibility is checked after the toggle; when it is false, the banner and
        // sound stay as they are.
        if(Hand.canToggleVisibility)
        {
            // A banner with no background is treated as "not held". Holding sets the hold drawable
            // and steps the pitch down; unholding clears it with resource 0 and steps the pitch
            // back up.
            if (null == showHoldBanners[card].getBackground())
            {
                // turn on hold banner
                showHoldBanners[card].setBackgroundResource(R.drawable.hold);
                holdCountDownOne();

                Sound.getInstance().play(getHoldSoundId(holdCount));
            }
            else
            {
                // turn off hold banner
                showHoldBanners[card].setBackgroundResource(0);
                holdCountUpOne();

                Sound.getInstance().play(getHoldSoundId(holdCount));
            }
        }
    }



    /**
     * Create the hand buttons
     */
    private final void createHandButtons()
    {
        // hold buttons are the actual buttons the player presses to hold cards
        holdButtons = new Button[5];

        // banner counterparts of the buttons we actually click on
        holdBanners = new Button[5];

        // These ids are the same hold banners that setupHoldBanners stores in showHoldBanners.
        holdBanners[0] = (Button)findViewById(R.id.hold1Banner);
        holdBanners[1] = (Button)findViewById(R.id.hold2Banner);
        holdBanners[2] = (Button)findViewById(R.id.hold3Banner);
        holdBanners[3] = (Button)findViewById(R.id.hold4Banner);
        holdBanners[4] = (Button)findViewById(R.id.hold5Banner);


        holdButtons[0] = (Button)findViewById(R.id.hold1Button);
        holdButtons[1] = (Button)findViewById(R.id.hold2Button);
        holdButtons[2] = (Button)findViewById(R.id.hold3Button);
        holdButtons[3] = (Button)findViewById(R.id.hold4Button);
        holdButtons[4] = (Button)findViewById(R.id.hold5Button);


        // Each button passes its zero-based card index, so hold1Button holds card 0.
        // setHandButtons later sets CardClickListener on these same buttons, which replaces these
        // listeners.
        holdButtons[0].setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                holdButtonPressed(0);
            }


        });

        holdButtons[1].setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                holdButtonPressed(1);
            }


        });

        holdButtons[2].setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                holdButtonPressed(2);
            }


        });

        holdButtons[3].setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                holdButtonPressed(3);
            }


        });

        holdButtons[4].setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                holdButtonPressed(4);
            }


        });


    }

    // -----------------------------------------------------------------
    // End HOLD! Code
    // -----------------------------------------------------------------


    // -----------------------------------------------------------------
    // Get/Set methods
    // -----------------------------------------------------------------
    public int getCurrentGame()
    {
        // Passes through to gameLogic; it fails if gameLogic has not been created.
        return gameLogic.getCurrentGame();
    }


    public final void hideAllResults()
    {
        hand1.hideResultsBanner();
        // The label lookup is null-checked, so a layout without gameOverLabel only skips this
        // step.
        View label = findViewById(R.id.gameOverLabel);
        if (null != label)label.setVisibility(View.INVISIBLE);
    }



    /**
     * Does the same thing as doResetCreditsDialog: shows a new reset notice and puts the balance
     * back to 100 without redrawing.
     */
    public void startResetCreditsDialog()
    {
        resetCreditsDialog.show();
        resetCredits();
    }

    public void resetCredits()
    {
        gameLogic.setBalance(RESET_BALANCE_VALUE);
    }


    public void disableDealButton()
    {
        dealButton.setVisibility(View.INVISIBLE);
    }

    public void enableDealButton()
    {
        dealButton.setVisibility(View.VISIBLE);
    }

    public void disableBet1Button()
    {
        bet1Button.setVisibility(View.INVISIBLE);
    }

    public void enableBet1Button()
    {
        bet1Button.setVisibility(View.VISIBLE);
    }

    public void disableMaxBetButton()
    {
        maxBetButton.setVisibility(View.INVISIBLE);
    }

    public void enableMaxBetButton()
    {
        maxBetButton.setVisibility(View.VISIBLE);
    }

    

    public void setCardBacks()
    {
        VideoPokerActivity.hand1.hideCards();
    }

    public void hideHoldBanners()
    {
        // Clears the hold state on hand1 as well as hiding the banners, so this is more than a
        // visual reset.
        hand1.unHoldCards(); 
        for(int i=0; i < showHoldBanners.length; i++)
        {
            showHoldBanners[i].setVisibility(View.INVISIBLE);
        }
    }

    public void showHoldBanners()
    {
        // Needs setupHoldBanners to have run; otherwise showHoldBanners is null.
        for(int i=0; i < showHoldBanners.length; i++)
        {
            showHoldBanners[i].setVisibility(View.VISIBLE);
        }
    }

    public final void showBetResults()
    {
        View label = this.findViewById(R.id.gameOverLabel);
        if (null != label)label.setVisibility(View.VISIBLE);
    }





    // game logic methods
    // member types: Button's dealButton, bet1Button, maxBetButton

    public final String toPrefsString()
    {
        // Produces three booleans, each followed by '*', for example "true*false*true*". The order
        // is deal, max bet, bet one, and loadStateInfo expects exactly this order.
        StringBuilder sb = new StringBuilder(128);

        sb.append(getDealButtonState()).append("*");
        sb.append(getMaxBetButtonState()).append("*");
        sb.append(getBetOneButtonState()).append("*");

        return sb.toString();
    }


    public boolean getDealButtonState()
    {
        return dealButton.getVisibility() == View.VISIBLE;
    }
    public boolean getMaxBetButtonState()
    {
        return maxBetButton.getVisibility() == View.VISIBLE;
    }
    public boolean getBetOneButtonState()
    {
        return bet1Button.getVisibility() == View.VISIBLE;
    }

    /*
     * Sets buttons to visible or invisible after a shutdown.
     */
    public void loadStateInfo(String stateString)
    {
        try
        {
            // guard this
            if(stateString == null)stateString = "";

            // StringTokenizer ignores the trailing '*', so "true*false*true*" yields exactly three
            // tokens.
            StringTokenizer st = new StringTokenizer(stateString, "*");

            // Boolean.parseBoolean returns true only for "true" (case-insensitive); any other
            // token hides the button.
            boolean dealButtonEnabled   = Boolean.parseBoolean(st.nextToken());
            boolean maxBetButtonEnabled = Boolean.parseBoolean(st.nextToken());
            boolean betOneButtonEnabled = Boolean.parseBoolean(st.nextToken());



            // set the buttons based on string info
            if(dealButtonEnabled)   enableDealButton();
            else                                    disableDealButton();

            if(maxBetButtonEnabled)   enableMaxBetButton();
            else                                    disableMaxBetButton();

            if(betOneButtonEnabled)   enableBet1Button();
            else                                    disableBet1Button();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }


    public void doDraw()
    {

        try
        {
            // Label updates are wrapped so that a failure only logs; the hand rebinding, painting
            // and saving below still run.
            String value = "" + gameLogic.getLastBet();
            TextView textView = (TextView)findViewById(R.id.lastBetValue);
            textView.setTextColor(Color.GREEN);
            textView.setText(value);


            value = "" + gameLogic.getLastWin();
            textView = (TextView)findViewById(R.id.lastResultsValue);
            textView.setText(value);

            //Update the credit amount
            updateCreditsValue();		    
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            Log.d("VideoPokerActivity", "do draw", ex);
        }

        // Views are rebound to the hand on every draw before it paints, so paint always works on
        // this activity's current views.
        setHandButtons();
        
        gameLogic.getHand1().paint();

        updateGameOverLabel();

        // Every redraw also saves state, so clicks that end in doDraw save the game without
        // waiting for onStop.
        saveGameLogic();

    }

    private final void saveGameLogic()
    {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();

        // remember the game logic state
        editor.putString(KEY_GAME_STATE, gameLogic.toPrefsString());


        // remember credits
        editor.putInt(KEY_CREDITS, gameLogic.getBalance());


        // rememeber if sound is on or off
        editor.putBoolean(KEY_SOUND, Sound.useSound());


        // remember the current game
        int gameType = gameLogic.getGameType();
        editor.putInt(EVAL_TYPE_PREFS, gameType);
        // The paytable name is saved only here, not in onStop.
        editor.putString(EVAL_NAME_PREFS, gameName);

        int winFrequency = gameLogic.getWinFrequency();
        editor.putInt(WIN_FREQUENCY_PREFS, winFrequency);



        editor.commit();
    }


    private final void loadGameLogic()
    {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

        /*
         *  Game Logic / Deck State
         */
        String gameLogicAsString = settings.getString(KEY_GAME_STATE, "");

        // load the state string into the game logic
        gameLogic.loadStateInfo(gameLogicAsString);



        // load saved game name (eval type is loaded in onCreate)
        gameName = settings.getString(EVAL_NAME_PREFS, gameName);
        Log.d(TAG, "gameName:  " + gameName);
    }



    private final void setHandButtons()
    {
        Hand hand = gameLogic.getHand1();


        // card images
        Button cardImagesArray[] = new Button[5];

        // One shared listener serves all ten views; it tells them apart by view id.
        CardClickListener cardClickListener = new CardClickListener();

        cardImagesArray[0] = (Button)findViewById(R.id.card1Banner);
        cardImagesArray[1] = (Button)findViewById(R.id.card2Banner);
        cardImagesArray[2] = (Button)findViewById(R.id.card3Banner);
        cardImagesArray[3] = (Button)findViewById(R.id.card4Banner);
        cardImagesArray[4] = (Button)findViewById(R.id.card5Banner);

        cardImagesArray[0].setOnClickListener(cardClickListener);
        cardImagesArray[1].setOnClickListener(cardClickListener);
        cardImagesArray[2].setOnClickListener(cardClickListener);
        cardImagesArray[3].setOnClickListener(cardClickListener);
        cardImagesArray[4].setOnClickListener(cardClickListener);



        // hold buttons
        Button holdButtonsArray[] = new Button[5];
        holdButtonsArray[0] = (Button)findViewById(R.id.hold1Button);
        holdButtonsArray[1] = (Button)findViewById(R.id.hold2Button);
        holdButtonsArray[2] = (Button)findViewById(R.id.hold3Button);
        holdButtonsArray[3] = (Button)findViewById(R.id.hold4Button);
        holdButtonsArray[4] = (Button)findViewById(R.id.hold5Button);

        // This replaces any listener set on the hold buttons earlier, so hold clicks go through
        // CardClickListener and redraw instead of holdButtonPressed.
        holdButtonsArray[0].setOnClickListener(cardClickListener);
        holdButtonsArray[1].setOnClickListener(cardClickListener);
        holdButtonsArray[2].setOnClickListener(cardClickListener);
        holdButtonsArray[3].setOnClickListener(cardClickListener);
        holdButtonsArray[4].setOnClickListener(cardClickListener);


        hand.setCardImages(cardImagesArray);

        // hold shaped banners
        Button holdBannersArray[] = new Button[5];
        holdBannersArray[0] = (Button)findViewById(R.id.hold1Banner);
        holdBannersArray[1] = (Button)findViewById(R.id.hold2Banner);
        holdBannersArray[2] = (Button)findViewById(R.id.hold3Banner);
        holdBannersArray[3] = (Button)findViewById(R.id.hold4Banner);
        holdBannersArray[4] = (Button)findViewById(R.id.hold5Banner);

        // These are the same banner views as showHoldBanners, so the Hand and this activity both
        // change them.
        hand.setHoldBanners(holdBannersArray);



        // banner showing hand results
        ImageView gameResultsBanner = (ImageView)findViewById(R.id.gameResultsBanner);
        hand.setResultsBanner(gameResultsBanner);

    }

    /**
     * Maps the card image or hold button at the same position (for example card3Banner or
     * hold3Button) to one zero-based index, toggles that card, then redraws.
     */
    private class CardClickListener
    implements View.OnClickListener
    {

        @Override
        public void onClick(View view)
        {
            int id = view.getId();

            Hand hand = gameLogic.getHand1();


            if (R.id.card1Banner == id || R.id.hold1Button == id)
            {
                hand.toggleVisibility(0);
            }
            else if (R.id.card2Banner == id || R.id.hold2Button == id)
            {
                hand.toggleVisibility(1);
            }
            else if (R.id.card3Banner == id || R.id.hold3Button == id)
            {
                hand.toggleVisibility(2);
            }
            else if (R.id.card4Banner == id || R.id.hold4Button == id)
            {
                hand.toggleVisibility(3);
            }
            else if (R.id.card5Banner == id || R.id.hold5Button == id)
            {
                hand.toggleVisibility(4);
            }

            // Runs even when the id matched no card, so every click still causes a redraw and a
            // save.
            doDraw();
        }

    }


    public final void updateGameOverLabel()
    {
        View view = this.findViewById(R.id.gameOverLabel);
        // Shows the label when gameLogic reports the game over and hides it otherwise; unlike
        // hideAllResults, this does not null-check the view.
        boolean gameIsOver = gameLogic.gameIsOver();

        if (gameIsOver)
        {
            view.setVisibility(View.VISIBLE);
        }
        else
        {
            view.setVisibility(View.INVISIBLE);
        }
    }


    public final void updateCreditsValue()
    {
        TextView textView = (TextView)findViewById(R.id.creditsValue);
        textView.setTextColor(Color.GREEN);
        // A balance of 0 or less turns the number red, for example 0 is shown in red and 1 in
        // green.
        if (gameLogic.getBalance() < 1)
        {
            textView.setTextColor(Color.RED);
        }
        textView.setText("" + gameLogic.getBalance());
    }

    public final void updateBetLabel()
    {
        TextView textView = (TextView)findViewById(R.id.lastBetValue);
        textView.setTextColor(Color.GREEN);
        // Uses the same view that doDraw fills with the last bet, but shows the current hand's bet
        // instead.
        textView.setText("" + gameLogic.getHand1Bet());
    }







    /**
     * Closes the dialog given at construction when a view wired to it is clicked.
     */
    protected class OKListener
    implements View.OnClickListener
    {
        private Dialog dialog;

        public OKListener(Dialog dialog)
        {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v)
        {
            dialog.dismiss();
        }

    }
}
