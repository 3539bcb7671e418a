/*
 * Double Joker evaluation counts jokers as its wild cards. One joker runs a single-wild chain, two
 * jokers run the double-wild chain, and any other count is rated as a natural hand that can also
 * score two pair. The public double-wild helpers read the hand, vals and wildCount fields, so
 * setHand and wildCount must be set before they run; DeucesWildPokerEvaluator calls them after its
 * own counting. payout turns the returned id into a bet multiple, or zero for anything unlisted.
 */
package selmefen.videopoker.handevaluation;

import java.util.Arrays;

import selmefen.videopoker.common.Card;
import selmefen.videopoker.common.Hand;

public class DoubleJokerPokerEvaluator extends JokerPokerEvaluator {

	//Double Joker Poker (wild)
	public DoubleJokerPokerEvaluator(){
		nameString="Double Joker Poker";
		gameType = EVAL_DOUBLE_JOKER_POKER;
	}

	@Override
	public int payout(int res, int bet){

		// For example, a wild royal on a 3 bet returns 300. A jacks-or-better pair gets 0 because
		// that id has no branch.
		if (res == iNATURAL_ROYAL_FLUSH) {
			bet = bet * 800;
		} else if (res == iFIVE_OF_A_KIND) {
			bet = bet * 50;
		} else if (res == iWILD_ROYAL_FLUSH) {
			bet = bet * 100;
		} else if (res == iSTRAIGHT_FLUSH) {
			bet = bet * 25;
		} else if (res == iFOUR_OF_A_KIND) {
			bet = bet * 9;
		} else if (res == iFULL_HOUSE) {
			bet = bet * 5;
		} else if (res == iFLUSH) {
			bet = bet * 4;
		} else if (res == iSTRAIGHT) {
			bet = bet * 3;
		} else if (res == iTHREE_OF_A_KIND) {
			bet = bet * 2;
		} else if (res == iTWO_PAIR) {
			bet = bet * 1;
		} else {
			bet = 0;
		}

		return bet;

	}
	
	@Override
	public int evaluateHand(Hand h){

		// Every branch below assigns res, so this starting value is never returned.
		int res = iSTRAIGHT_FLUSH;
		setHand(h); // in extended class
		// setHand must run first so that the checks read this hand's sorted values.
		wildCount = h.countJokers();

		// The checks are ordered by payout from wild royal down. The joker turns four matching
		// natural cards into five of a kind, three into four of a kind, and two pair into a full
		// house.
		if (wildCount == 1) { // SINGLE WILD Joker

			if (isSingleWildRoyalFlush()) {
				res = iWILD_ROYAL_FLUSH;
			} else if (isNaturalFourOfAKind()) {
				res = iFIVE_OF_A_KIND;
			} else if (isSingleWildStraightFlush()) {
				res = iSTRAIGHT_FLUSH;
			} else if (isNaturalThreeOfAKind()) {
				res = iFOUR_OF_A_KIND;
			} else if (isNaturalTwoPair()) {
				res = iFULL_HOUSE;
			} else if (isSingleWildFlush()) {
				res = iFLUSH;
			} else if (isSingleWildStraight()) {
				res = iSTRAIGHT;
			} else if (isSingleWildThreeOfAKind()) {
				res = iTHREE_OF_A_KIND;
			} else {
				res = iNOTHING;
			}
		} else if (wildCount == 2) {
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

		} else {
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
			} else {
				if (isNaturalStraight()) {
					res = iSTRAIGHT;
				} else if (isNaturalFourOfAKind()) {
					res = iFOUR_OF_A_KIND;
				} else if (isNaturalFullHouse()) {
					res = iFULL_HOUSE;
				} else if (isNaturalThreeOfAKind()) {
					res = iTHREE_OF_A_KIND;
				} else if (isNaturalTwoPair()) { // for double joker poker is
													// 2-pair
					res = iTWO_PAIR;
				} else {
					res = iNOTHING;
				}
			}
		}

		return res;
	}

	
	/**
	 * three of the lowest sorted values must be royal ranks in one suit
	 * for two wilds to complete a royal flush
	 */
	public boolean isDoubleWildRoyalFlush() {
		// The result stays true only with two or more wilds, a flush, and the first three values
		// forming one of the ten royal-rank triples; for example, 10, 12, 14 passes and 9, 10, 11
		// fails.
		boolean result = true;

		if (wildCount >= 2) {
			if (isDoubleWildFlush()) {

				if ((vals[0] != 10) || (vals[1] != 11) || (vals[2] != 12)) {
					if ((vals[0] != 10) || (vals[1] != 11) || (vals[2] != 13)) {
						if ((vals[0] != 10) || (vals[1] != 11)
								|| (vals[2] != 14)) {
							if ((vals[0] != 10) || (vals[1] != 12)
									|| (vals[2] != 13)) {
								if ((vals[0] != 10) || (vals[1] != 12)
										|| (vals[2] != 14)) {
									if ((vals[0] != 10)
											|| (vals[1] != 13)
											|| (vals[2] != 14)) {
										if ((vals[0] != 11)
												|| (vals[1] != 12)
												|| (vals[2] != 13)) {
											if ((vals[0] != 11)
													|| (vals[1] != 12)
													|| (vals[2] != 14)) {
												if ((vals[0] != 11)
														|| (vals[1] != 13)
														|| (vals[2] != 14)) {
													if ((vals[0] != 12)
															|| (vals[1] != 13)
															|| (vals[2] != 14)) {

														result = false;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}

			} else {
				result = false;
			}
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * if 2 wilds are present and anything else will make a flush
	 * 
	 * @return
	 */
	public boolean isDoubleWildFlush() {
		// Deuces get suit 0xFF. If real suit codes are lower, sorting leaves the three natural
		// suits first, and when all three are equal the wilds can finish the flush.
		boolean result = false;

		if (wildCount >= 2) {
			int[] suits = new int[5];
			for (int i = 0; i < suits.length; i++) {
				if (hand.getCardAt(i).getValue() == Card.WILD_TWO_VALUE)
					suits[i] = 0xFF;
				else
					suits[i] = hand.getCardAt(i).getSuite();
			}
			Arrays.sort(suits);
			if (suits[0] == suits[1] && suits[0] == suits[2])
				result = true;
		}
		return result;
	}

	/**
	 * if 2 wilds are present, the three lowest sorted values must fit
	 * within one straight, with the ace tried high and then low
	 * 
	 * @return
	 */
	public boolean isDoubleWildStraight() {
		boolean result = false;

		if (wildCount >= 2) {
			// The six gap patterns (1,1), (2,1), (1,2), (3,1), (2,2) and (1,3) are every way three
			// distinct values fit inside a span of five. For example, 9, 11, 12 passes as (2,1),
			// while 9, 10, 14 fails both here and with the ace counted low.
			if ((vals[0] == vals[1] - 1) && (vals[1] == vals[2] - 1)) {
				result = true;
			} else {
				if ((vals[0] == vals[1] - 2) && (vals[1] == vals[2] - 1)) {
					result = true;
				} else if ((vals[0] == vals[1] - 1)
						&& (vals[1] == vals[2] - 2)) {
					result = true;
				} else if ((vals[0] == vals[1] - 3)
						&& (vals[1] == vals[2] - 1)) {
					result = true;
				} else if ((vals[0] == vals[1] - 2)
						&& (vals[1] == vals[2] - 2)) {
					result = true;
				} else if ((vals[0] == vals[1] - 1)
						&& (vals[1] == vals[2] - 3)) {
					result = true;
				} else {
					// Aces become 1 and all five values are sorted again, so an ace, 3 and 4 that
					// end up as the three lowest become 1, 3, 4 and pass as (2,1).
					int[] temp = { 0, 0, 0, 0, 0 };
					for (int i = 0; i < vals.length; i++) { // count aces as low
						temp[i] = vals[i];
						if (temp[i] == 14)
							temp[i] = 1;
					}
					Arrays.sort(temp);
					if ((temp[0] == temp[1] - 1) && (temp[1] == temp[2] - 1)) {
						result = true;
					} else {
						if ((temp[0] == temp[1] - 2)
								&& (temp[1] == temp[2] - 1)) {
							result = true;
						} else if ((temp[0] == temp[1] - 1)
								&& (temp[1] == temp[2] - 2)) {
							result = true;
						} else if ((temp[0] == temp[1] - 3)
								&& (temp[1] == temp[2] - 1)) {
							result = true;
						} else if ((temp[0] == temp[1] - 2)
								&& (temp[1] == temp[2] - 2)) {
							result = true;
						} else if ((temp[0] == temp[1] - 1)
								&& (temp[1] == temp[2] - 3)) {
							result = true;
						}
					}

				}

			}
		}

		return result;
	}

	/**
	 * Both the straight helper and the flush helper must pass, and each applies its own wildCount
	 * check.
	 */
	public boolean isDoubleWildStraightFlush() {
		return (wildCount >= 2 && isDoubleWildStraight() && isDoubleWildFlush());
	}

	/**
	 * a pair among the compared values plus two wilds
	 * 
	 * @return
	 */
	public boolean isDoubleWildFourOfAKind() {
		return (wildCount >= 2 && (vals[0] == vals[1] || vals[1] == vals[2] || vals[2] == vals[3]));
	}

}
