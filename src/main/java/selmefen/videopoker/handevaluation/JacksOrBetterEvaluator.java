/*
 * Ranks a hand with no wild cards once setHand has stored it. Flush is tested first so that
 * straight and royal flushes can be told apart, then straight, four of a kind, full house, three
 * of a kind and two pair, and finally a high pair. The tens rule applies only when gameType is
 * EVAL_TENS_OR_BETTER, which lets one chain serve more than one game.
 */
package selmefen.videopoker.handevaluation;

import selmefen.videopoker.common.Hand;

public class JacksOrBetterEvaluator extends HandEvaluator {

	private static int TEN_VALUE = 10;
	private static int JACK_VALUE = 11;

	public JacksOrBetterEvaluator() {
		nameString = "Jacks or Better";
		gameType = EVAL_JACKS_OR_BETTER; // simple, non-wild, jacks or better
	}

	@Override
	public int evaluateHand(Hand h) {

		int handType = iNOTHING;
		setHand(h);
		if (isNaturalFlush(h)) {
			if (isNaturalStraight()) {
				if (isNaturalRoyal()) {
					handType = iROYAL_FLUSH;
				} else {
					handType = iSTRAIGHT_FLUSH;
				}
			} else {
				handType = iFLUSH;
			}
		} else if (isNaturalStraight()) {
			handType = iSTRAIGHT;
		} else if (isNaturalFourOfAKind()) {
			handType = iFOUR_OF_A_KIND;
		} else if (isNaturalFullHouse()) {
			handType = iFULL_HOUSE;
		} else if (isNaturalThreeOfAKind()) {
			handType = iTHREE_OF_A_KIND;
		} else if (isNaturalTwoPair()) {
			handType = iTWO_PAIR;
		} else if (gameType == EVAL_TENS_OR_BETTER && isTensOrBetter()) {
			handType = iTENS_OR_BETTER;
		} else if (isJacksOrBetter()) {
			handType = iJACKS_OR_BETTER;
		}

		return handType;
	}

	public boolean isJacksOrBetter() {
		boolean result = true;

		if ((vals[0] == 1) && (vals[1] == 1)) {
			return result; // a pair of 1s always qualifies
		}
		// Sorting puts a pair side by side, so checking each neighbouring pair from index 0 to 3
		// finds any pair of jacks or higher; for example, 3, 7, 11, 11, 13 returns true at i = 2.
		for (int i = 0; i <= 3; i++) {
			if (vals[i] >= JACK_VALUE && vals[i] == vals[i + 1]) {
				return result;
			}
		}
		result = false;
		return result;
	}

	public boolean isTensOrBetter() {
		boolean result = true;

		if ((vals[0] == 1) && (vals[1] == 1)) {
			return result; // a pair of 1s always qualifies
		}
		for (int i = 0; i <= 3; i++) {
			if (vals[i] >= TEN_VALUE && vals[i] == vals[i + 1]) {
				return result;
			}
		}
		result = false;
		return result;
	}

	@Override
	public int payout(int res, int bet) {
		// For example, a full house on a 5 bet returns 45. iTENS_OR_BETTER has no branch here and
		// pays 0.
		if (res == iROYAL_FLUSH) {
			bet = bet * 800;
		} else if (res == iSTRAIGHT_FLUSH) {
			bet = bet * 50;
		} else if (res == iFOUR_OF_A_KIND) {
			bet = bet * 25;
		} else if (res == iFULL_HOUSE) {
			bet = bet * 9;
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
