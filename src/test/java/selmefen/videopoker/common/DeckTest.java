/*
 * Builds the expected set of card strings for each deck type. Over 300 shuffles of 30 dealt cards
 * each, it checks that no card repeats within a shuffle and that together the dealt cards match
 * the set exactly.
 */
package selmefen.videopoker.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * Each deck type deals its own cards, and no card twice between shuffles.
 */
public class DeckTest
{
    private static Set<String> cards(boolean wildDeuces, int... jokers)
    {
        Set<String> cards = new HashSet<String>();
        for (int suit = 0; suit < 4; suit++)
        {
            for (int value = 1; value <= 13; value++)
            {
                // Wild-deuce decks deal each 2 under WILD_TWO_VALUE, so plain 2s must never
                // appear.
                int dealt = (wildDeuces && value == 2) ? Card.WILD_TWO_VALUE : value;
                cards.add(new Card(dealt, suit).toString());
            }
        }
        for (int joker : jokers)
        {
            cards.add(new Card(joker, Card.JOKER_SUITE).toString());
        }
        return cards;
    }

    private static void deals(int type, Set<String> expected)
    {
        Deck deck = new Deck();
        deck.setDeckType(type);
        Set<String> seen = new HashSet<String>();
        // A card that is never dealt, or one from the wrong deck, leaves the union unequal to the
        // expected set.
        for (int round = 0; round < 300; round++)
        {
            deck.shuffle();
            Set<String> hand = new HashSet<String>();
            for (int i = 0; i < 30; i++)
            {
                // Set.add returns false on a repeat, which fails the test.
                assertTrue(hand.add(deck.getNextRandomCard().toString()));
            }
            seen.addAll(hand);
        }
        assertEquals(expected, seen);
    }

    @Test
    public void eachTypeDealsItsCardsAndNoCardTwiceBeforeAShuffle()
    {
        deals(Deck.NORMAL, cards(false));
        deals(Deck.DEUCES_WILD, cards(true));
        deals(Deck.ONE_JOKER, cards(false, Card.JOKER_ONE_VALUE));
        deals(Deck.TWO_JOKERS, cards(false, Card.JOKER_ONE_VALUE, Card.JOKER_TWO_VALUE));
        deals(Deck.DEUCES_AND_JOKER, cards(true, Card.JOKER_ONE_VALUE));
    }
}
