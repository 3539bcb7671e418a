/*
 * Drives VideoPokerActivity through Robolectric as a user would. launch() builds a fresh, fully
 * set-up activity before each test, and helpers click views and read text, visibility and the
 * drawable resource behind a background. dealHeld and drawHeld place known cards into the static
 * VideoPokerActivity.hand1 after a max bet, so scoring is predictable. Tests also touch shared
 * singletons and statics (ResourceMap, Statistics, Sound, hand1) and the SASPrefsFile preferences.
 * Some recreate the activity, or destroy it and relaunch, to check what survives.
 */
package selmefen.videopoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import selmefen.sound.Sound;
import selmefen.videopoker.cardsize.CardSizeActivity;
import selmefen.videopoker.common.Card;
import selmefen.videopoker.common.ResourceMap;
import selmefen.videopoker.common.SASConstants;
import selmefen.videopoker.paytables.PaytablesActivity;
import selmefen.videopoker.statistics.Statistics;

/**
 * What the game screen and its menu do, run as a user runs them: clicks on its buttons, drawer
 * rows and menu items.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPokerActivityTest
{
    /**
     * The five card views, each checked for the card back at launch.
     */
    private static final int[] CARDS = {R.id.card1Banner, R.id.card2Banner, R.id.card3Banner,
        R.id.card4Banner, R.id.card5Banner};
    /**
     * dealHeld clicks all five, one click each, to hold the whole hand.
     */
    private static final int[] HOLD_BUTTONS = {R.id.hold1Button, R.id.hold2Button, R.id.hold3Button,
        R.id.hold4Button, R.id.hold5Button};

    /**
     * The controller is kept so tests can recreate or destroy the activity; launch() replaces both
     * fields.
     */
    private ActivityController<VideoPokerActivity> controller;
    private VideoPokerActivity activity;

    @Before
    public void launch()
    {
        controller = Robolectric.buildActivity(VideoPokerActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void launchShowsCreditsCardBacksAndTitleAndAsksForTheCardSizeOnlyAtFirst()
    {
        // With no saved preferences the game starts at 100 credits, with no bet and no result.
        assertEquals("100", text(R.id.creditsValue));
        assertEquals("0", text(R.id.lastBetValue));
        assertEquals("0", text(R.id.lastResultsValue));
        for (int card : CARDS)
        {
            assertEquals(R.drawable.back, background(activity.findViewById(card)));
        }
        assertEquals("Jacks or Better", title());
        // With no stored card size the first launch starts CardSizeActivity;
        // getNextStartedActivity also consumes that intent.
        assertEquals(CardSizeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The singleton is set to small, but large is stored in preferences, so large_s1 coming
        // back proves the later launch applied the stored size. The stored game type sets the
        // title.
        ResourceMap.getInstance().setCardSize(SASConstants.SMALL_CARDS);
        prefs().edit().putInt("KEY_CARD_SIZE", SASConstants.LARGE_CARDS)
                .putInt(VideoPokerActivity.EVAL_TYPE_PREFS, SASConstants.EVAL_BONUS_POKER).commit();
        VideoPokerActivity later = Robolectric.buildActivity(VideoPokerActivity.class).setup().get();
        // A stored card size means no card-size prompt.
        assertEquals(null, shadowOf(later).getNextStartedActivity());
        assertEquals(R.drawable.large_s1, ResourceMap.getInstance().get("s1"));
        assertEquals("Bonus Poker", later.getActionBar().getTitle().toString());
    }

    @Test
    public void betOneTakesACreditEachPressAndTheFifthDeals()
    {
        // One press takes 100 to 99 credits and shows the deal button, but no cards are dealt yet.
        click(R.id.bet1Button);
        assertEquals("99", text(R.id.creditsValue));
        assertEquals("1", text(R.id.lastBetValue));
        assertTrue(shown(R.id.dealButton));
        assertEquals(R.drawable.back, background(activity.findViewById(R.id.card1Banner)));

        // Four more presses make the bet 5 and the balance 95. On the fifth press the bet button
        // hides and the cards are dealt without a deal press.
        for (int i = 0; i < 4; i++)
        {
            click(R.id.bet1Button);
        }
        assertEquals("95", text(R.id.creditsValue));
        assertEquals("5", text(R.id.lastBetValue));
        assertFalse(shown(R.id.bet1Button));
        assertNotEquals(R.drawable.back, background(activity.findViewById(R.id.card1Banner)));
    }

    @Test
    public void maxBetDealsAndBelowFiveCreditsResetsTheBalanceFirst()
    {
        // The saved game string from before any bet, reused below with a smaller balance.
        String betweenHands = prefs().getString("__GAME_LOGIC", "");
        click(R.id.maxBetButton);
        assertEquals("95", text(R.id.creditsValue));
        assertEquals("5", text(R.id.lastBetValue));
        assertNotEquals(R.drawable.back, background(activity.findViewById(R.id.card1Banner)));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // The same game between hands, saved with 3 credits left.
        controller.pause().stop().destroy();
        // Swapping ",100,false," for ",3,false," relaunches the same game with 3 credits.
        prefs().edit().putString("__GAME_LOGIC", betweenHands.replace(",100,false,", ",3,false,")).commit();
        launch();
        assertEquals("3", text(R.id.creditsValue));

        // 3 credits cannot cover a max bet of 5, so the alert shows, the balance goes back to 100,
        // and the bet leaves 95.
        click(R.id.maxBetButton);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("95", text(R.id.creditsValue));
    }

    @Test
    public void holdTogglesTheBannerBetweenDealAndDrawAndKeepsTheCard()
    {
        // After only a bet, before a deal, a card click shows no hold banner.
        click(R.id.bet1Button);
        click(R.id.card1Banner);
        assertFalse(shown(R.id.hold1Banner));

        click(R.id.dealButton);
        // Slot 1 will be held via its button. Slot 0 is held by a card click and then released by
        // its button, so only slot 1 should survive the draw.
        Card held = VideoPokerActivity.hand1.getCardAt(1);
        Card notHeld = VideoPokerActivity.hand1.getCardAt(0);
        click(R.id.card1Banner);
        click(R.id.hold2Button);
        assertTrue(shown(R.id.hold1Banner));
        assertTrue(shown(R.id.hold2Banner));
        click(R.id.hold1Button);
        assertFalse(shown(R.id.hold1Banner));

        click(R.id.dealButton);
        // assertSame checks identity: the held card object is kept, not a copy.
        assertSame(held, VideoPokerActivity.hand1.getCardAt(1));
        assertNotSame(notHeld, VideoPokerActivity.hand1.getCardAt(0));
    }

    @Test
    public void drawScoresPaysCountsAndPlaysTheWinSound() throws Exception
    {
        // Registers the jackpot sound's resource URI so ShadowMediaPlayer can prepare it, and
        // records every MediaPlayer created.
        Sound.useSound(true);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://selmefen.videopoker/"
                + R.raw.slot_machine_jackpot_win_loop), new ShadowMediaPlayer.MediaInfo(100, 0));
        List<MediaPlayer> players = new CopyOnWriteArrayList<MediaPlayer>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        // Two jacks, two fours and a nine make two pair, paying 2 per credit in Jacks or Better: 5
        // × 2 = 10, and 95 + 10 = 105.
        drawHeld(new Card(11, 0), new Card(11, 1), new Card(4, 2), new Card(4, 3), new Card(9, 0));

        assertEquals("10", text(R.id.lastResultsValue));
        assertEquals("105", text(R.id.creditsValue));
        assertTrue(shown(R.id.gameResultsBanner));
        assertEquals(R.drawable.two_pair, background(activity.findViewById(R.id.gameResultsBanner)));
        assertTrue(shown(R.id.gameOverLabel));
        assertEquals(1, Statistics.getInstance().getStat(SASConstants.EVAL_JACKS_OR_BETTER,
                SASConstants.iTWO_PAIR));
        // Polls up to 500 × 10 ms for the win sound's player to appear, since its creation is
        // waited for rather than assumed immediate.
        for (int i = 0; i < 500 && players.isEmpty(); i++)
        {
            Thread.sleep(10);
        }
        assertEquals(1, players.size());
    }

    @Test
    public void drawerRowsChooseTheGameAndTitleAndTheChoiceSurvivesRecreation()
    {
        // Drawer position to game type. Positions 4 and 5 give types 6 and 7, and positions 6 and
        // 7 give types 4 and 5, so drawer order is not type order.
        int[] types = {0, 1, 2, 3, 6, 7, 4, 5};
        String[] titles = {"Jacks or Better", "Tens or Better", "Bonus Poker", "Double Bonus Poker",
            "Deuces Wild", "Deuces & Joker", "Joker Poker", "Double Joker Poker"};
        for (int position = 0; position < types.length; position++)
        {
            selectGame(position);
            assertEquals(types[position], activity.getCurrentGame());
            assertEquals(titles[position], title());
            assertFalse(shown(R.id.navigation_drawer));
        }

        // The last choice, position 7, must come back after recreation.
        controller.recreate();
        activity = controller.get();
        assertEquals(SASConstants.EVAL_DOUBLE_JOKER_POKER, activity.getCurrentGame());
        assertEquals("Double Joker Poker", title());
    }

    @Test
    public void statisticsShowTheCurrentGameWrapClearAndClose()
    {
        drawHeld(new Card(11, 0), new Card(11, 1), new Card(4, 2), new Card(4, 3), new Card(9, 0));

        shadowOf(activity).clickMenuItem(R.id.action_statistics);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Row 8 of the statistics dialog is Two Pair, counting the hand drawn above.
        assertEquals("Jacks or Better", text(dialog, R.id.gameNameLabel));
        assertEquals("Two Pair", text(dialog, R.id.statsTextLabel8));
        assertEquals("1", text(dialog, R.id.valueTextLabel8));

        // Previous from Jacks or Better wraps to Deuces & Joker. Two nexts then pass Jacks or
        // Better to reach Tens or Better, and previous returns to Jacks or Better before the
        // clear.
        dialog.findViewById(R.id.previousbutton).performClick();
        assertEquals("Deuces & Joker", text(dialog, R.id.gameNameLabel));
        dialog.findViewById(R.id.nextbutton).performClick();
        dialog.findViewById(R.id.nextbutton).performClick();
        assertEquals("Tens or Better", text(dialog, R.id.gameNameLabel));
        dialog.findViewById(R.id.previousbutton).performClick();

        dialog.findViewById(R.id.statsClearButton).performClick();
        assertEquals("0", text(dialog, R.id.valueTextLabel8));
        dialog.findViewById(R.id.closebutton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cardSizeIsStoredAndTheGameScreenRedrawsOnReturn()
    {
        ResourceMap.getInstance().setCardSize(SASConstants.SMALL_CARDS);
        // Max bet deals, so card 1 shows a face drawn at the small size.
        click(R.id.maxBetButton);
        // Drains the first-launch CardSizeActivity intent, so the next call returns the one
        // started by the menu item.
        shadowOf(activity).getNextStartedActivity();
        int smallCard = background(activity.findViewById(R.id.card1Banner));

        shadowOf(activity).clickMenuItem(R.id.action_card_size);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Runs CardSizeActivity with the intent the game screen sent; choosing the large card
        // stores LARGE_CARDS and finishes.
        CardSizeActivity cardSize = Robolectric.buildActivity(CardSizeActivity.class, intent).setup().get();
        cardSize.findViewById(R.id.largeCard).performClick();
        assertTrue(cardSize.isFinishing());
        assertEquals(SASConstants.LARGE_CARDS, prefs().getInt("KEY_CARD_SIZE", -1));

        // Even a cancelled result redraws the cards, now from the large drawables that ResourceMap
        // gives for card 0.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
        int largeCard = background(activity.findViewById(R.id.card1Banner));
        assertNotEquals(smallCard, largeCard);
        assertEquals(ResourceMap.getInstance().get(VideoPokerActivity.hand1.getCardAt(0).fileString()),
                largeCard);
    }

    @Test
    public void winFrequencyDialogSetsAndShowsTheChoice()
    {
        shadowOf(activity).clickMenuItem(R.id.action_win_frequency);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // freq_2 is the choice checked before any change.
        assertTrue(((RadioButton) dialog.findViewById(R.id.freq_2_radiobutton)).isChecked());
        // The choice takes effect on the click, before the dialog is closed.
        dialog.findViewById(R.id.freq_4_radiobutton).performClick();
        assertEquals(SASConstants.WIN_MOSTEST, activity.getWinFrequency());
        dialog.findViewById(R.id.freqCloseButton).performClick();
        assertFalse(dialog.isShowing());

        shadowOf(activity).clickMenuItem(R.id.action_win_frequency);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.freq_4_radiobutton)).isChecked());
    }

    @Test
    public void soundDialogTogglesSound()
    {
        // Sound is static, so the test sets it on first, leaves the toggle starting checked, and
        // turns it back on at the end.
        Sound.useSound(true);
        shadowOf(activity).clickMenuItem(R.id.action_sound);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ToggleButton toggle = (ToggleButton) dialog.findViewById(R.id.soundToggleButton);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertFalse(Sound.useSound());
        dialog.findViewById(R.id.soundCloseButton).performClick();
        assertFalse(dialog.isShowing());

        shadowOf(activity).clickMenuItem(R.id.action_sound);
        toggle = (ToggleButton) ShadowDialog.getLatestDialog().findViewById(R.id.soundToggleButton);
        assertFalse(toggle.isChecked());
        Sound.useSound(true);
    }

    @Test
    public void resetBalanceShowsTheDialogAndPutsCreditsBackTo100()
    {
        click(R.id.bet1Button);
        shadowOf(activity).clickMenuItem(R.id.action_reset_balance);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(R.id.bet1Button);
        // The bet of one left 99; the reset puts back 100, and the next bet of one leaves 99
        // again.
        assertEquals("99", text(R.id.creditsValue));
    }

    @Test
    public void payTablesOpenOnTheCurrentGameWrapAndClose()
    {
        // Position 5 is Deuces & Joker; the call after it drains the first-launch card-size
        // intent.
        selectGame(5);
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).clickMenuItem(R.id.action_pay_tables);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PaytablesActivity paytables = Robolectric.buildActivity(PaytablesActivity.class, intent).setup().get();
        assertEquals("Deuces & Joker Poker", text(paytables, R.id.titleTextView));
        ListView list = (ListView) paytables.findViewById(R.id.paytableListView);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Five Wild", ((TextView) row.findViewById(R.id.handnameTextView)).getText().toString());
        // Five Wild pays 2000 for one credit and 10000 for five, which is 5 × 2000.
        assertEquals("2000", ((TextView) row.findViewById(R.id.payout1TextView)).getText().toString());
        assertEquals("10000", ((TextView) row.findViewById(R.id.payout5TextView)).getText().toString());

        // Two steps forward from Deuces & Joker reach Double Joker Poker, and one more wraps to
        // Jacks or Better.
        paytables.findViewById(R.id.nextbutton).performClick();
        paytables.findViewById(R.id.nextbutton).performClick();
        assertEquals("Double Joker Poker", text(paytables, R.id.titleTextView));
        paytables.findViewById(R.id.nextbutton).performClick();
        assertEquals("Jacks or Better", text(paytables, R.id.titleTextView));
        paytables.findViewById(R.id.previousbutton).performClick();
        assertEquals("Double Joker Poker", text(paytables, R.id.titleTextView));

        paytables.findViewById(R.id.closeButton).performClick();
        assertTrue(paytables.isFinishing());
    }

    @Test
    public void aHeldHandDrawsAndScoresTheSameAfterRecreation()
    {
        // 10, J, Q, K and A of one suit, all held mid-hand before the activity is rebuilt.
        dealHeld(new Card(10, 2), new Card(11, 2), new Card(12, 2), new Card(13, 2), new Card(1, 2));

        controller.recreate();
        activity = controller.get();
        assertEquals("95", text(R.id.creditsValue));
        assertEquals("5", text(R.id.lastBetValue));

        click(R.id.dealButton);
        // A royal flush pays 800 per credit: 800 × 5 = 4000, and 95 + 4000 = 4095.
        assertEquals("4000", text(R.id.lastResultsValue));
        assertEquals("4095", text(R.id.creditsValue));
    }

    @Test
    public void statisticsAreLoadedAgainAfterARestart()
    {
        drawHeld(new Card(11, 0), new Card(11, 1), new Card(4, 2), new Card(4, 3), new Card(9, 0));
        controller.pause().stop().destroy();

        // A new process starts with no counts in memory.
        Statistics.getInstance().clearStatistics();
        launch();
        // The count can only come from what was stored before the destroy.
        assertEquals(1, Statistics.getInstance().getStat(SASConstants.EVAL_JACKS_OR_BETTER,
                SASConstants.iTWO_PAIR));
    }

    // Max bet deals; the given cards replace the dealt ones and are all held.
    private void dealHeld(Card... cards)
    {
        click(R.id.maxBetButton);
        for (int i = 0; i < cards.length; i++)
        {
            // Writes into the static hand the activity plays; passing fewer than five cards leaves
            // the rest as dealt.
            VideoPokerActivity.hand1.setCardAt(i, cards[i]);
        }
        for (int hold : HOLD_BUTTONS)
        {
            // Each hold click toggles, so one click per button holds a hand that had nothing held.
            click(hold);
        }
    }

    private void drawHeld(Card... cards)
    {
        // Set before the deal; with every card held, the draw keeps the given cards.
        activity.setWinFrequency(SASConstants.WIN_NO_HELP);
        dealHeld(cards);
        click(R.id.dealButton);
    }

    private void selectGame(int position)
    {
        // The home item toggles the drawer; the previous selection closed it, so this press opens
        // it.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(shown(R.id.navigation_drawer));
        ListView drawer = (ListView) activity.findViewById(R.id.navigation_drawer);
        shadowOf(drawer).performItemClick(position);
        // Runs main-looper work due within 100 ms so the drawer has closed before visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private SharedPreferences prefs()
    {
        // The game's preferences file; mode 0 is MODE_PRIVATE.
        return activity.getSharedPreferences("SASPrefsFile", 0);
    }

    private String title()
    {
        return activity.getActionBar().getTitle().toString();
    }

    private void click(int id)
    {
        activity.findViewById(id).performClick();
    }

    private boolean shown(int id)
    {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id)
    {
        return text(activity, id);
    }

    private static String text(Activity activity, int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id)
    {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int background(View view)
    {
        // Gives the resource id the background was created from, so tests can compare it with
        // R.drawable ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
