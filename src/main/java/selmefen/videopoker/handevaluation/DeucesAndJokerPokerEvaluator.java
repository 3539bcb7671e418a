/*
 * Deuces and Joker evaluation counts wild cards through Hand.countWildCards. It rates five wilds
 * as iFIVE_WILD itself and passes every other count to the Deuces Wild ranking, then pays from its
 * own table.
 */
package selmefen.videopoker.handevaluation;

import selmefen.videopoker.common.Hand;

public class DeucesAndJokerPokerEvaluator extends DeucesWildPokerEvaluator {

	public DeucesAndJokerPokerEvaluator() {
		nameString = "Deuces & Joker Poker";
		gameType = EVAL_DEUCES_AND_JOKER;
	}

	@Override
	public int payout(int res, int bet) {

		// Five wilds pay 2000 times the bet, so a bet of 5 returns 10000; natural and plain royal
		// flushes share the 800 multiplier.
		if (res == iFIVE_WILD) {
			bet = bet * 2000;
		} else if (res == iNATURAL_ROYAL_FLUSH || res == iROYAL_FLUSH) {
			bet = bet * 800;
		} else if (res == iFOUR_DEUCES) {
			bet = bet * 25;
		} else if (res == iWILD_ROYAL_FLUSH) {
			bet = bet * 12;
		} else if (res == iFIVE_OF_A_KIND) {
			bet = bet * 9;
		} else if (res == iSTRAIGHT_FLUSH) {
			bet = bet * 6;
		} else if (res == iFOUR_OF_A_KIND) {
			bet = bet * 3;
		} else if (res == iFULL_HOUSE) {
			bet = bet * 3;
		} else if (res == iFLUSH) {
			bet = bet * 3;
		} else if (res == iSTRAIGHT) {
			bet = bet * 2;
		} else if (res == iTHREE_OF_A_KIND) {
			bet = bet * 1;
		} else {
			bet = 0;
		}
		return bet;

	}

	@Override
	public int evaluateHand(Hand h) {

		int res = iNOTHING;
		// setHand and wildCount are set here for the five-wild check, and super.evaluateHand sets
		// both again from the same hand.
		setHand(h);
		wildCount = h.countWildCards();

		if (wildCount == 5) {
			res = iFIVE_WILD;
		} else {
			res = super.evaluateHand(h);
		}
		return res;
	}

}
