/*
 * Round-trips a Card, a Hand and a GameLogic through their string forms and compares the rewritten
 * strings. It then feeds shorter strings to loadStateInfo to see which fields they overwrite. The
 * tests set static state (Hand.canToggleVisibility, Sound, VideoPokerActivity.hand1), and the game
 * test turns sound back on at its end.
 */
package selmefen.videopoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import selmefen.sound.Sound;
import selmefen.videopoker.common.Card;
import selmefen.videopoker.common.Hand;
import selmefen.videopoker.common.SASConstants;

/**
 * The saved state of cards, hands and the game reads back as it was written.
 */
@RunWith(RobolectricTestRunner.class)
public class StateStringTest implements SASConstants
{
    @Test
    public void cardsReadBackAsWrittenAnAceAsFourteen()
    {
        // Value 1 goes in and 14 comes out, so an ace is read back high.
        Card ace = new Card(new Card(1, 'h').toString());
        assertEquals(14, ace.getValue());
        assertEquals('h', ace.getSuite());
        Card ten = new Card(new Card(10, 's').toString());
        assertEquals(10, ten.getValue());
        assertEquals('s', ten.getSuite());
    }

    @Test
    public void aHandReadsBackAsWrittenAndAShortStringReplacesOnlyWhatItHolds()
    {
        Hand hand = new Hand();
        hand.setCardAt(0, new Card(1, 's'));
        hand.setCardAt(1, new Card(16, 'd'));
        hand.setCardAt(2, new Card(15, Card.JOKER));
        hand.setCardAt(3, new Card(9, 'c'));
        hand.setCardAt(4, new Card(13, 'h'));
        hand.showCards();
        // toggleVisibility depends on this static flag, which stays set for any later test in the
        // same run.
        Hand.canToggleVisibility = true;
        hand.toggleVisibility(1);
        hand.showResultsBanner();
        hand.setResultsValue(iFOUR_OF_A_KIND);

        Hand read = new Hand();
        read.loadStateInfo(hand.toPrefsString());
        // Comparing whole strings checks every saved field, not only those with getters.
        assertEquals(hand.toPrefsString(), read.toPrefsString());

        // With only two cards in the string, slot 2 comes back empty while slot 1 still counts as
        // held.
        read.loadStateInfo("c;5|h;6|");
        assertEquals("c;5", read.getCardAt(0).toString());
        assertNull(read.getCardAt(2));
        assertTrue(read.isHeld(1));
    }

    @Test
    public void theGameReadsBackAsWrittenAndAShortStringKeepsTheRest()
    {
        VideoPokerActivity activity = Robolectric.buildActivity(VideoPokerActivity.class).setup().get();
        GameLogic written = new GameLogic(activity);
        written.setBalance(42);
        written.setWinFrequency(WIN_MOST);
        // Max bet takes 5 of the 42 credits, so the balance read back is 37.
        written.maxBetButtonPressed();
        // Sound is off while the state is written, so reading it must switch sound off again.
        Sound.useSound(false);
        String state = written.toPrefsString();
        Sound.useSound(true);

        // hand1 is static, and a fresh one is put in place before the second game is built.
        VideoPokerActivity.hand1 = new Hand();
        GameLogic read = new GameLogic(activity);
        read.loadStateInfo(state);
        assertEquals(state, read.toPrefsString());
        assertEquals(37, read.getBalance());
        assertFalse(Sound.useSound());

        GameLogic partial = new GameLogic(activity);
        partial.setBalance(100);
        // Only two fields: the first gives WIN_NO_HELP and the second a bet of 3, while the
        // balance of 100 and the sound-off setting from the earlier load are kept.
        partial.loadStateInfo("111,3");
        assertEquals(WIN_NO_HELP, partial.getWinFrequency());
        assertEquals(3, partial.getHand1Bet());
        assertEquals(100, partial.getBalance());
        assertFalse(Sound.useSound());
        Sound.useSound(true);
    }
}
