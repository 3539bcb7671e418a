/*
 * Builds five-card hands from short text such as "Ah Kh Qh Jh Th" and checks each evaluator's rank
 * and payout for a bet of one. For every game it runs each paying rank down to the lowest paying
 * hand, with wild and joker forms where the game has them, and then a hand just below the lowest
 * that must rank as iNOTHING and pay 0. The hand text is the assertion message, so a failure names
 * the hand.
 */
package selmefen.videopoker.handevaluation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import selmefen.videopoker.common.Card;
import selmefen.videopoker.common.Hand;
import selmefen.videopoker.common.SASConstants;

/**
 * Each game ranks every paying hand of its pay table and pays that table's multiplier for a bet
 * of one, and ranks the nearest hand below as nothing.
 */
public class HandEvaluatorTest implements SASConstants
{
    // A card is a rank and a suit: "Ah", "Ts"; "W" is a wild deuce, "X" and "Y" the two jokers.
    private static final String RANKS = "A23456789TJQK-XWY";

    private static Hand hand(String cards)
    {
        Hand hand = new Hand();
        String[] names = cards.split(" ");
        for (int i = 0; i < names.length; i++)
        {
            // The card value is the rank's index in RANKS plus one: A is 1, T is 10 and K is 13.
            // The "-" fills slot 14, so X, W and Y become 15, 16 and 17. The second character is
            // passed through as the suit, and the jokers use "z".
            hand.setCardAt(i, new Card(RANKS.indexOf(names[i].charAt(0)) + 1, names[i].charAt(1)));
        }
        return hand;
    }

    private static void pays(HandEvaluator evaluator, int handType, int multiplier, String cards)
    {
        int result = evaluator.evaluateHand(hand(cards));
        assertEquals(cards, handType, result);
        // With a bet of 1, payout returns the table's multiplier itself.
        assertEquals(cards, multiplier, evaluator.payout(result, 1));
    }

    @Test
    public void jacksOrBetter()
    {
        HandEvaluator game = new JacksOrBetterEvaluator();
        pays(game, iROYAL_FLUSH, 800, "Ah Kh Qh Jh Th");
        pays(game, iSTRAIGHT_FLUSH, 50, "Kh Qh Jh Th 9h");
        pays(game, iFOUR_OF_A_KIND, 25, "9s 9h 9d 9c 2s");
        pays(game, iFULL_HOUSE, 9, "Ks Kh Kd 4c 4s");
        pays(game, iFLUSH, 6, "2h 7h 9h Jh Kh");
        pays(game, iSTRAIGHT, 4, "Ts Jh Qd Kc Ah");
        // The ace also counts low, so A-2-3-4-5 is a straight.
        pays(game, iSTRAIGHT, 4, "As 2h 3d 4c 5s");
        pays(game, iTHREE_OF_A_KIND, 3, "7s 7h 7d Kc 2s");
        pays(game, iTWO_PAIR, 2, "7s 7h 3d 3c Ks");
        pays(game, iJACKS_OR_BETTER, 1, "Js Jh 3d 7c 9s");
        // A pair of tens is below the jacks threshold and pays nothing.
        pays(game, iNOTHING, 0, "Ts Th 3d 7c 9s");
    }

    @Test
    public void tensOrBetter()
    {
        HandEvaluator game = new TensOrBetterEvaluator();
        pays(game, iROYAL_FLUSH, 800, "As Ks Qs Js Ts");
        pays(game, iSTRAIGHT_FLUSH, 50, "9d 8d 7d 6d 5d");
        pays(game, iFOUR_OF_A_KIND, 20, "Ts Th Td Tc 2s");
        pays(game, iFULL_HOUSE, 6, "3s 3h 3d 9c 9s");
        pays(game, iFLUSH, 5, "2c 5c 8c Tc Qc");
        pays(game, iSTRAIGHT, 4, "6s 7h 8d 9c Ts");
        pays(game, iTHREE_OF_A_KIND, 3, "Ts Th Td 4c 2s");
        pays(game, iTWO_PAIR, 2, "Ts Th 3d 3c Ks");
        pays(game, iTENS_OR_BETTER, 1, "Ts Th 3d 7c 9s");
        // In Tens or Better the cutoff moves down, so tens pay and nines do not.
        pays(game, iNOTHING, 0, "9s 9h 3d 7c Ks");
    }

    @Test
    public void bonusPoker()
    {
        HandEvaluator game = new BonusPokerEvaluator();
        pays(game, iROYAL_FLUSH, 800, "Ad Kd Qd Jd Td");
        // The ace-low straight flush counts as a straight flush.
        pays(game, iSTRAIGHT_FLUSH, 50, "5c 4c 3c 2c Ac");
        // Bonus Poker splits four of a kind by rank: aces pay 80, 2s to 4s pay 40, and 5s to kings
        // pay 25.
        pays(game, iFOUR_ACES, 80, "As Ah Ad Ac 9s");
        pays(game, iFOUR_TWO_TO_FOUR, 40, "4s 4h 4d 4c Ks");
        pays(game, iFOUR_FIVE_TO_KING, 25, "5s 5h 5d 5c 2s");
        pays(game, iFULL_HOUSE, 8, "Ks Kh Kd 4c 4s");
        pays(game, iFLUSH, 6, "2h 7h 9h Jh Kh");
        pays(game, iSTRAIGHT, 4, "9s Th Jd Qc Kh");
        pays(game, iTHREE_OF_A_KIND, 3, "7s 7h 7d Kc 2s");
        pays(game, iTWO_PAIR, 2, "7s 7h 3d 3c Ks");
        pays(game, iJACKS_OR_BETTER, 1, "As Ah 3d 7c 9s");
        pays(game, iNOTHING, 0, "Ts Th 3d 7c 9s");
    }

    @Test
    public void doubleBonusPoker()
    {
        HandEvaluator game = new DoubleBonusPokerEvaluator();
        pays(game, iROYAL_FLUSH, 800, "Ac Kc Qc Jc Tc");
        pays(game, iSTRAIGHT_FLUSH, 50, "8s 7s 6s 5s 4s");
        pays(game, iFOUR_ACES, 160, "As Ah Ad Ac 2s");
        pays(game, iFOUR_TWO_TO_FOUR, 80, "2s 2h 2d 2c As");
        pays(game, iFOUR_FIVE_TO_KING, 50, "Ks Kh Kd Kc As");
        pays(game, iFULL_HOUSE, 10, "2s 2h 2d Ac As");
        pays(game, iFLUSH, 7, "2d 4d 6d 8d Td");
        pays(game, iSTRAIGHT, 5, "4s 5h 6d 7c 8s");
        pays(game, iTHREE_OF_A_KIND, 3, "Qs Qh Qd 3c 2s");
        // Double Bonus pays two pair only 1, the same as jacks or better.
        pays(game, iTWO_PAIR, 1, "Qs Qh 3d 3c 2s");
        pays(game, iJACKS_OR_BETTER, 1, "Ks Kh 3d 7c 9s");
        pays(game, iNOTHING, 0, "Ts Th 3d 7c 9s");
    }

    @Test
    public void jokerPoker()
    {
        HandEvaluator game = new JokerPokerEvaluator();
        pays(game, iNATURAL_ROYAL_FLUSH, 940, "Ah Kh Qh Jh Th");
        // Four nines with a joker make five of a kind.
        pays(game, iFIVE_OF_A_KIND, 200, "9s 9h 9d 9c Xz");
        pays(game, iWILD_ROYAL_FLUSH, 100, "Ah Qh Jh Th Xz");
        pays(game, iSTRAIGHT_FLUSH, 50, "9h 8h 6h 5h Xz");
        // A natural straight flush pays the same 50 as one made with the joker.
        pays(game, iSTRAIGHT_FLUSH, 50, "9h 8h 7h 6h 5h");
        pays(game, iFOUR_OF_A_KIND, 20, "9s 9h 9d Kc Xz");
        pays(game, iFOUR_OF_A_KIND, 20, "9s 9h 9d 9c Kc");
        pays(game, iFULL_HOUSE, 7, "9s 9h 4d 4c Xz");
        pays(game, iFLUSH, 5, "2h 7h 9h Kh Xz");
        pays(game, iSTRAIGHT, 3, "As 2h 3d 4c Xz");
        pays(game, iTHREE_OF_A_KIND, 2, "9s 9h 4d 7c Xz");
        pays(game, iTWO_PAIR, 1, "9s 9h 4d 4c Ks");
        pays(game, iKINGS_OR_BETTER, 1, "Ks Kh 4d 7c 9s");
        // The joker pairs the king, so a hand with no natural pair still pays kings or better.
        pays(game, iKINGS_OR_BETTER, 1, "Ks 4h 7d 9c Xz");
        pays(game, iNOTHING, 0, "Qs Qh 4d 7c 9s");
        // With the joker and a queen high the best pair is queens, which pays nothing.
        pays(game, iNOTHING, 0, "Qs 4h 7d 9c Xz");
    }

    @Test
    public void doubleJokerPoker()
    {
        HandEvaluator game = new DoubleJokerPokerEvaluator();
        pays(game, iNATURAL_ROYAL_FLUSH, 800, "As Ks Qs Js Ts");
        // Two jokers fill the missing ace and ten of the royal.
        pays(game, iWILD_ROYAL_FLUSH, 100, "Ks Qs Js Xz Yz");
        pays(game, iFIVE_OF_A_KIND, 50, "9s 9h 9d Xz Yz");
        pays(game, iSTRAIGHT_FLUSH, 25, "9h 7h 6h Xz Yz");
        pays(game, iFOUR_OF_A_KIND, 9, "9s 9h 4d Xz Yz");
        pays(game, iFULL_HOUSE, 5, "9s 9h 4d 4c Xz");
        pays(game, iFLUSH, 4, "2h 7h Kh Xz Yz");
        pays(game, iSTRAIGHT, 3, "As 3h 4d Xz Yz");
        pays(game, iTHREE_OF_A_KIND, 2, "2s 7h Kd Xz Yz");
        pays(game, iTWO_PAIR, 1, "9s 9h 4d 4c Ks");
        // Double Joker's lowest pay is two pair, so a natural pair of kings pays nothing.
        pays(game, iNOTHING, 0, "Ks Kh 4d 7c 9s");
        pays(game, iNOTHING, 0, "Qs 4h 7d 9c Xz");
    }

    @Test
    public void deucesWild()
    {
        HandEvaluator game = new DeucesWildPokerEvaluator();
        pays(game, iNATURAL_ROYAL_FLUSH, 800, "Ah Kh Qh Jh Th");
        // Four wild deuces outrank everything except the natural royal.
        pays(game, iFOUR_DEUCES, 200, "Ws Wh Wd Wc 9s");
        pays(game, iWILD_ROYAL_FLUSH, 25, "Kh Qh Jh Th Ws");
        pays(game, iWILD_ROYAL_FLUSH, 25, "Ah Kh Qh Ws Wd");
        // Three deuces fill K, Q and J between the ace and ten.
        pays(game, iWILD_ROYAL_FLUSH, 25, "Ah Th Ws Wd Wc");
        pays(game, iFIVE_OF_A_KIND, 15, "9s 9h 9d 9c Ws");
        pays(game, iFIVE_OF_A_KIND, 15, "9s 9h 9d Ws Wh");
        pays(game, iFIVE_OF_A_KIND, 15, "9s 9h Ws Wh Wd");
        pays(game, iSTRAIGHT_FLUSH, 9, "9h 8h 7h 6h 5h");
        pays(game, iSTRAIGHT_FLUSH, 9, "9h 8h 6h 5h Ws");
        pays(game, iSTRAIGHT_FLUSH, 9, "9h 7h 5h Ws Wd");
        pays(game, iSTRAIGHT_FLUSH, 9, "9h 6h Ws Wd Wc");
        pays(game, iFOUR_OF_A_KIND, 5, "9s 9h 9d 9c Ks");
        pays(game, iFOUR_OF_A_KIND, 5, "9s 9h 9d Kc Ws");
        pays(game, iFOUR_OF_A_KIND, 5, "9s 9h 4d Ws Wh");
        pays(game, iFOUR_OF_A_KIND, 5, "9s 4h Ws Wh Wd");
        pays(game, iFULL_HOUSE, 3, "9s 9h 9d 4c 4s");
        pays(game, iFULL_HOUSE, 3, "9s 9h 4d 4c Ws");
        pays(game, iFLUSH, 2, "3h 7h 9h Jh Kh");
        pays(game, iFLUSH, 2, "3h 7h 9h Kh Ws");
        pays(game, iFLUSH, 2, "3h 7h Kh Ws Wd");
        pays(game, iSTRAIGHT, 2, "5s 6h 7d 8c 9s");
        pays(game, iSTRAIGHT, 2, "As 3h 4d 5c Ws");
        pays(game, iSTRAIGHT, 2, "5s 7h 8d Ws Wh");
        pays(game, iTHREE_OF_A_KIND, 1, "9s 9h 9d 4c Ks");
        pays(game, iTHREE_OF_A_KIND, 1, "9s 9h 4d 7c Ws");
        pays(game, iTHREE_OF_A_KIND, 1, "3s 7h Kd Ws Wh");
        // Deuces Wild starts paying at three of a kind, so two pair pays 0.
        pays(game, iNOTHING, 0, "9s 9h 4d 4c Ks");
        // The single deuce makes only a pair, which pays nothing.
        pays(game, iNOTHING, 0, "3s 6h 9d Kc Ws");
    }

    @Test
    public void deucesAndJoker()
    {
        HandEvaluator game = new DeucesAndJokerPokerEvaluator();
        // Four deuces and the joker rank above the natural royal, at 2000.
        pays(game, iFIVE_WILD, 2000, "Ws Wh Wd Wc Xz");
        pays(game, iNATURAL_ROYAL_FLUSH, 800, "As Ks Qs Js Ts");
        pays(game, iFOUR_DEUCES, 25, "Ws Wh Wd Wc 9s");
        // Three deuces and the joker beside a king could be five kings, but the evaluator ranks
        // the hand as a wild royal, which pays 12 against 9.
        pays(game, iWILD_ROYAL_FLUSH, 12, "Ws Wh Wd Xz Ks");
        pays(game, iWILD_ROYAL_FLUSH, 12, "Kh Qh Jh Th Xz");
        pays(game, iFIVE_OF_A_KIND, 9, "Ws Wh Wd Xz 9s");
        pays(game, iSTRAIGHT_FLUSH, 6, "9h 8h 6h Ws Xz");
        pays(game, iFOUR_OF_A_KIND, 3, "9s 9h 9d Kc Xz");
        pays(game, iFULL_HOUSE, 3, "9s 9h 4d 4c Ws");
        pays(game, iFLUSH, 3, "3h 7h 9h Kh Xz");
        pays(game, iSTRAIGHT, 2, "5s 6h 7d 8c Xz");
        pays(game, iTHREE_OF_A_KIND, 1, "9s 9h 4d 7c Xz");
        // Two pair with no wild card pays nothing in this game.
        pays(game, iNOTHING, 0, "9s 9h 4d 4c Ks");
    }
}
