/*
 * Double Bonus Poker keeps Bonus Poker's hand ranking, including the split of four of a kind by
 * rank, and overrides only the payout table.
 */
package selmefen.videopoker.handevaluation;

public class DoubleBonusPokerEvaluator extends BonusPokerEvaluator {

	public DoubleBonusPokerEvaluator() {
		nameString = "Double Bonus Poker";
		gameType = EVAL_DOUBLE_BONUS_POKER;
	}

	@Override
	public int payout(int res, int bet) {

		// Four aces pay 160 times the bet, so a 5 credit bet returns 800. Two pair pays the same 1
		// times as jacks or better.
		if (res == iROYAL_FLUSH) {
			bet = bet * 800;
		} else if (res == iSTRAIGHT_FLUSH) {
			bet = bet * 50;
		} else if (res == iFOUR_ACES) {
			bet = bet * 160;
		} else if (res == iFOUR_TWO_TO_FOUR) {
			bet = bet * 80;
		} else if (res == iFOUR_FIVE_TO_KING) {
			bet = bet * 50;
		} else if (res == iFULL_HOUSE) {
			bet = bet * 10;
		} else if (res == iFLUSH) {
			bet = bet * 7;
		} else if (res == iSTRAIGHT) {
			bet = bet * 5;
		} else if (res == iTHREE_OF_A_KIND) {
			bet = bet * 3;
		} else if (res == iTWO_PAIR) {
			bet = bet * 1;
		} else if (res == iJACKS_OR_BETTER) {
			bet = bet * 1;
		} else {
			bet = 0;
		}

		return bet;

	}

	// similar... just payout is different

}
