/*
 * Bonus Poker evaluation reuses the Jacks or Better ranking. It splits a four of a kind into aces,
 * two-to-four or five-to-king using the sorted values that setHand stored, then pays each of these
 * with its own multiplier.
 */
package selmefen.videopoker.handevaluation;

import selmefen.videopoker.common.Hand;

public class BonusPokerEvaluator extends JacksOrBetterEvaluator {

	public BonusPokerEvaluator(){
		nameString="Bonus Poker";
		gameType = EVAL_BONUS_POKER;
	}

	@Override
	public int evaluateHand(Hand h){
		int res = super.evaluateHand(h);
		if (res == iFOUR_OF_A_KIND) // split four of a kind by rank
		{
			res = whatFlavorOfFourOfAKind();
		}
		return res;
	}

	@Override
	public int payout(int res, int bet){
		
		// Each multiplier scales the whole bet, so four aces on a 5 bet returns 400. Any id that
		// is not listed, such as iNOTHING, pays 0.
		if (res == iROYAL_FLUSH) {
			bet = bet * 800;
		} else if (res == iSTRAIGHT_FLUSH) {
			bet = bet * 50;
		} else if (res == iFOUR_ACES) {
			bet = bet * 80;
		} else if (res == iFOUR_TWO_TO_FOUR) {
			bet = bet * 40;
		} else if (res == iFOUR_FIVE_TO_KING) {
			bet = bet * 25;
		} else if (res == iFULL_HOUSE) {
			bet = bet * 8;
		} else if (res == iFLUSH) {
			bet = bet * 6;
		} else if (res == iSTRAIGHT) {
			bet = bet * 4;
		} else if (res == iTHREE_OF_A_KIND) {
			bet = bet * 3;
		} else if (res == iTWO_PAIR) {
			bet = bet * 2;
		} else if (res == iJACKS_OR_BETTER) {
			bet = bet * 1;
		} else {
			bet = 0;
		}
		return bet;
	}
	
}
