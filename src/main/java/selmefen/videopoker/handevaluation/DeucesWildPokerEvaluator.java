/*
 * Deuces Wild evaluation stores the hand, counts wild cards with Hand.countWildCards and branches
 * on that count. Five, four, three and two wilds each run their own chain from best hand down, one
 * wild runs a chain of inherited single-wild checks, and other hands use natural checks. The
 * helpers read the shared vals, hand and wildCount fields, and payout turns the returned id into a
 * bet multiple.
 */
package selmefen.videopoker.handevaluation;

import java.util.Arrays;

import selmefen.videopoker.common.Card;
import selmefen.videopoker.common.Hand;

public class DeucesWildPokerEvaluator extends DoubleJokerPokerEvaluator {

	public DeucesWildPokerEvaluator() {
		nameString = "Deuces Wild";
		gameType = EVAL_DEUCES_WILD;
	}

	@Override
	public int payout(int res, int bet) {

		// Each branch matches exactly one id, so a wild royal on a 5 bet returns 125, while two
		// pair or a high pair falls to 0.
		if (res == iNATURAL_ROYAL_FLUSH) {
			bet = bet * 800;
		} else if (res == iFOUR_DEUCES) {
			bet = bet * 200;
		} else if (res == iFIVE_OF_A_KIND) {
			bet = bet * 15;
		} else if (res == iWILD_ROYAL_FLUSH) {
			bet = bet * 25;
		} else if (res == iSTRAIGHT_FLUSH) {
			bet = bet * 9;
		} else if (res == iFOUR_OF_A_KIND) {
			bet = bet * 5;
		} else if (res == iFULL_HOUSE) {
			bet = bet * 3;
		} else if (res == iFLUSH) {
			bet = bet * 2;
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
		setHand(h);
		wildCount = h.countWildCards();

		if (wildCount == 5) {
			res = iFIVE_WILD;
		} else if (wildCount == 4) {
			if (isFourDeuces()) {
				res = iFOUR_DEUCES;
			} else if (isFourWildCardsRoyalFlush()) {
				res = iWILD_ROYAL_FLUSH;
			} else {
				res = iFIVE_OF_A_KIND;
			}
		// a single wild hand that matches none of these is rated as a natural hand
		} else if (wildCount == 1 && isSingleWildRoyalFlush()) {
			res = iWILD_ROYAL_FLUSH;
		} else if (wildCount == 1 && isNaturalFourOfAKind()) {
			res = iFIVE_OF_A_KIND;
		} else if (wildCount == 1 && isSingleWildStraightFlush()) {
			res = iSTRAIGHT_FLUSH;
		} else if (wildCount == 1 && isNaturalThreeOfAKind()) {
			res = iFOUR_OF_A_KIND;
		} else if (wildCount == 1 && isNaturalTwoPair()) {
			res = iFULL_HOUSE;
		} else if (wildCount == 1 && isSingleWildFlush()) {
			res = iFLUSH;
		} else if (wildCount == 1 && isSingleWildStraight()) {
			res = iSTRAIGHT;
		} else if (wildCount == 1 && isSingleWildThreeOfAKind()) {
			res = iTHREE_OF_A_KIND;
		} else if (wildCount == 2) {

			// Two wilds with no better pattern still rate three of a kind, since one natural card
			// plus two wilds makes three.
			if (isDoubleWildRoyalFlush()) {
				res = iWILD_ROYAL_FLUSH;
			} else if (isNaturalThreeOfAKind()) {
				res = iFIVE_OF_A_KIND;
			} else if (isDoubleWildStraightFlush()) {
				res = iSTRAIGHT_FLUSH;
			} else if (isDoubleWildFourOfAKind()) {
				res = iFOUR_OF_A_KIND;
			} else if (isDoubleWildFlush()) {
				res = iFLUSH;
			} else if (isDoubleWildStraight()) {
				res = iSTRAIGHT;
			} else {
				res = iTHREE_OF_A_KIND;
			}
		} else if (wildCount == 3) {
			// Three wilds plus any natural card already make four of a kind, so that is the lowest
			// result here.
			if (isThreeWildCardsRoyalFlush()) {
				res = iWILD_ROYAL_FLUSH;
			} else if (isThreeWildFiveOfAKind()) {
				res = iFIVE_OF_A_KIND;
			} else if (isThreeWildStraightFlush()) {
				res = iSTRAIGHT_FLUSH;
			} else {
				res = iFOUR_OF_A_KIND;
			}

		} else {
			// This branch is reached with zero wilds or with an unmatched single wild. No two pair
			// or high pair id is returned here, so those hands stay iNOTHING.
			if (isNaturalFlush(h)) {
				if (isNaturalStraight()) {
					if (isNaturalRoyal()) {
						res = iNATURAL_ROYAL_FLUSH;
					} else {
						res = iSTRAIGHT_FLUSH;
					}
				} else {
					res = iFLUSH;
				}
			} else if (isNaturalStraight()) {
				res = iSTRAIGHT;
			} else if (isNaturalFourOfAKind()) {
				res = iFOUR_OF_A_KIND;
			} else if (isNaturalFullHouse()) {
				res = iFULL_HOUSE;
			} else if (isNaturalThreeOfAKind()) {
				res = iTHREE_OF_A_KIND;
			}
		}
		return res;
	}

	/**
	 * Deuces get suit 0xFF. If real suit codes are lower, sorting leaves the two natural suits
	 * first, so equal suits[0] and suits[1] mean the two naturals share a suit.
	 */
	private boolean isThreeWildCardsRoyalFlush() {
		boolean result = false;
		if (wildCount >= 3) {
			int[] suits = new int[5];
			for (int i = 0; i < suits.length; i++) {
				if (hand.getCardAt(i).getValue() == Card.WILD_TWO_VALUE)
					suits[i] = 0xFF;
				else
					suits[i] = hand.getCardAt(i).getSuite();
			}
			Arrays.sort(suits);
			if ((suits[0] == suits[1]) && (vals[0] > 9) && (vals[0] != vals[1]))
				result = true;
		}
		return result;
	}

	private boolean isThreeWildFiveOfAKind() {
		return (wildCount >= 3 && vals[0] == vals[1]);
	}

	private boolean isThreeWildStraightFlush() {
		return (wildCount >= 3 && isThreeWildStraight() && isThreeWildFlush());
	}

	private boolean isThreeWildFlush() {
		boolean result = false;
		if (wildCount >= 3) {
			int[] suits = new int[5];
			for (int i = 0; i < suits.length; i++) {
				if (hand.getCardAt(i).getValue() == Card.WILD_TWO_VALUE)
					suits[i] = 0xFF;
				else
					suits[i] = hand.getCardAt(i).getSuite();
			}
			Arrays.sort(suits);
			if (suits[0] == suits[1])
				result = true;
		}
		return result;
	}

	/**
	 * With three wilds, the two natural cards must fit within one straight;
	 * an ace counts high or low.
	 */
	private boolean isThreeWildStraight() {
		boolean result = false;
		if (wildCount >= 3) {
			// When vals[1] is an ace, the other card must be 5 or lower, or 10 or higher, so 3
			// with an ace passes and 7 with an ace fails. Otherwise any gap under 5 fits, so 6 and
			// 10 pass but 6 and 11 fail.
			if (vals[1] == 14) {
				if (vals[0] != 14) {
					if (vals[0] < 6)
						result = true;
					else if (vals[0] > 9)
						result = true;
				}
			} else {
				if (vals[1] - vals[0] < 5)
					result = true;
			}
		}
		return result;
	}

	/**
	 * Deuces are counted directly, so only exactly four match; five deuces give 5 and fail.
	 */
	private boolean isFourDeuces() {
		int deuces = 0;
		for (int i = 0; i < vals.length; i++) {
			if (vals[i] == Card.WILD_TWO_VALUE)
				deuces += 1;
		}
		return deuces == 4;
	}

	private boolean isFourWildCardsRoyalFlush() {
		return (wildCount == 4 && vals[0] > 9);
	}

}
