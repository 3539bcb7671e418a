/*
 * Scores a five-card hand for Joker Poker and turns the score into a per-line win. evaluateHand
 * first calls setHand, which lets the superclass fill vals and hand and records a wild count. It
 * then recounts the jokers and picks one of two ladders: with exactly one joker it tries the
 * single-wild checks, otherwise the natural checks. Each ladder runs from the best hand down, so
 * the first match wins. payout then maps the returned rank constant to a multiple of the line bet.
 */
package selmefen.videopoker.handevaluation;

import java.util.Arrays;

import selmefen.videopoker.common.Card;
import selmefen.videopoker.common.Hand;

/**
 * HandEvaluator for Joker Poker.
 *
 */
public class JokerPokerEvaluator extends HandEvaluator {

	/**
	 * Lowest entry of vals that qualifies for Kings or Better, so 13 and 14 pass.
	 */
	private static int KING_VALUE = 13;

	/**
	 * Set from countWildCards in setHand and then replaced by the joker count in evaluateHand;
	 * every single-wild check returns false while it is zero.
	 */
	protected int wildCount = 0;

	public JokerPokerEvaluator() {
		nameString = "Joker Poker";
		gameType = EVAL_JOKER_POKER;
	}

	@Override
	public void setHand(Hand hand) {
		super.setHand(hand);
		this.wildCount = hand.countWildCards();
	}

	@Override
	public int payout(int res, int bet) {
		// bet is bet per line, this returns the amount 
		// that a line pays.
		if (res == iNATURAL_ROYAL_FLUSH) {
			// 94 times 10 is 940 per coin, so a 5-coin line on a natural royal pays 4700.
			bet = (bet * 94) * 10; // 940
		} else if (res == iFIVE_OF_A_KIND) {
			bet = bet * 200;
		} else if (res == iWILD_ROYAL_FLUSH) {
			bet = bet * 100;

		} else if (res == iSTRAIGHT_FLUSH) {
			bet = bet * 50;
		} else if (res == iFOUR_OF_A_KIND) {
			bet = bet * 20;

		} else if (res == iFULL_HOUSE) {
			bet = bet * 7;
		}

		else if (res == iFLUSH)
		{
			bet = bet * 5;
		}

		else if (res == iSTRAIGHT)
		{
			bet = bet * 3;
		}

		else if (res == iTHREE_OF_A_KIND) {
			bet = bet * 2;
		} else if (res == iTWO_PAIR || res == iKINGS_OR_BETTER) {
			// Bet is already the bet we put down, so no need to do anything
		} else {

			// No prize
			bet = 0;

		}
		// Two pair and kings or better fall through with bet unchanged, so 3 in gives 3 back; any
		// other rank, including iNOTHING, gives 0.
		return bet;
	}

	@Override
	public int evaluateHand(Hand evaluatedHand) {

		// This starting value is always overwritten by one of the branches below.
		int rank = iFOUR_OF_A_KIND;

		setHand(evaluatedHand);
		// Replaces the count stored by setHand, so only jokers decide which ladder is used.
		this.wildCount = evaluatedHand.countJokers();

		// A hand with no joker, or with more than one, is scored by the natural checks in the else
		// branch.
		if (wildCount == 1) {
			if (isSingleWildRoyalFlush()) {
				rank = iWILD_ROYAL_FLUSH;
			} else if (isNaturalFourOfAKind()) {
				// Four matching natural cards plus the joker make five of a kind, which is tested
				// before the straight flush here.
				rank = iFIVE_OF_A_KIND;
			} else if (isSingleWildStraightFlush()) {
				rank = iSTRAIGHT_FLUSH;
			} else if (isNaturalThreeOfAKind()) {
				// Joker plus three of a kind makes four of a kind
				rank = iFOUR_OF_A_KIND;
			} else if (isNaturalTwoPair()) {
				// Two pairs plus the joker become a full house, e.g. K K 9 9 and the joker.
				rank = iFULL_HOUSE;
			} else if (isSingleWildFlush()) {
				rank = iFLUSH;	
			} else if (isSingleWildStraight()) {
				rank = iSTRAIGHT;
			} else if (isSingleWildThreeOfAKind()) {
				rank = iTHREE_OF_A_KIND;
			} else if (isSingleWildKingsOrBetter()) {
				rank = iKINGS_OR_BETTER;
			} else {
				rank = iNOTHING;
			}
			

		} else {
			// Flush is tested first and then split into straight flush and royal, because both of
			// those also need the flush.
			if (isNaturalFlush(evaluatedHand)) {
				if (isNaturalStraight()) {
					if (isNaturalRoyal()) {
						rank = iNATURAL_ROYAL_FLUSH;
					} else {
						rank = iSTRAIGHT_FLUSH;
					}
				} else {
					rank = iFLUSH;
				}
			} else if (isNaturalStraight()) {
				rank = iSTRAIGHT;
			} else if (isNaturalFourOfAKind()) {
				// Four of a kind
				rank = iFOUR_OF_A_KIND;
			} else if (isNaturalFullHouse()) {
				rank = iFULL_HOUSE;
			} else if (isNaturalThreeOfAKind()) {
				rank = iTHREE_OF_A_KIND;
			} else if (isNaturalTwoPair()) {
				rank = iTWO_PAIR;
			} else if (isNaturalKingsOrBetter()) {
				rank = iKINGS_OR_BETTER;
			} else {
				rank = iNOTHING;
			}

		}

		return rank;
	}

	/**
	 * Treats the first two entries both being 1 as a qualifying pair. Otherwise it walks indices 0
	 * to 3 looking for an adjacent equal pair valued 13 or more and breaks on a hit, while any
	 * other index sets result to false. The outcome is therefore that of the hit, or of the last
	 * index checked.
	 */
	private boolean isNaturalKingsOrBetter() {
		boolean result = true;
		if (vals[0] == 1 && vals[1] == 1) {
			result = true;
		} else {
			for (int i = 0; i <= 3; i++) {

				if (vals[i] >= KING_VALUE) {
					// Check if there's a match
					if (vals[i] == vals[i + 1]) {
						result = true;
						break;
					} else {
						result = false;
					}
				} else {
					result = false;
				}

			}
		}
		return result;
	}
	
	/**
	 * Needs one wild, a flush among the cards, and vals matching one of five sets of four values
	 * from 10 to 14. Each set leaves one slot for the wild, e.g. 10 12 13 14 is missing the jack.
	 */
	public boolean isSingleWildRoyalFlush() {
		// Aces high only
		boolean result = true;
		if (wildCount >= 1) {
			if (isSingleWildFlush()) {
				if ((vals[0] == 10 && vals[1] == 11 && vals[2] == 12 && vals[3] == 13)
						|| (vals[0] == 11 && vals[1] == 12 && vals[2] == 13 && vals[3] == 14)
						|| (vals[0] == 10 && vals[1] == 12 && vals[2] == 13 && vals[3] == 14)
						|| (vals[0] == 10 && vals[1] == 11 && vals[2] == 13 && vals[3] == 14)
						|| (vals[0] == 10 && vals[1] == 11 && vals[2] == 12 && vals[3] == 14)) {
					result = true;
				} else {
					result = false;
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
	 * Combines the flush and straight checks, so aces may be low here even though the royal check
	 * only accepts them high.
	 */
	public boolean isSingleWildStraightFlush() {
		// Aces can be at top or bottom
		boolean result = false;
		if (wildCount >= 1) {
			if (isSingleWildFlush()) {
				if (isSingleWildStraight()) {
					result = true;
				} else {
					result = false;
				}
			} else {
				result = false;
			}
		}

		return result;

	}

	public boolean isSingleWildStraight() {
		// Aces can be at top or bottom
		boolean result = false;
		if (wildCount >= 1) {
			
			// The first pattern is four consecutive values, with the wild extending either end.
			// The next three allow a single gap of two at one position for the wild to fill, e.g.
			// 5 6 8 9 matches the third.
			if (vals[0] == (vals[1] - 1) && vals[1] == (vals[2] - 1)
					&& vals[2] == (vals[3] - 1)) {
				result = true;
				}
			else if (vals[0] == (vals[1] - 2) && vals[1] == (vals[2] - 1)
					&& vals[2] == (vals[3] - 1)) {
				result = true;
			}
			else if (vals[0] == (vals[1] - 1) && vals[1] == (vals[2] - 2)
					&& vals[2] == (vals[3] - 1)) {
				result = true;
			}
			else if (vals[0] == (vals[1] - 1) && vals[1] == (vals[2] - 1)
					&& vals[2] == (vals[3] - 2)) {
				result = true;
			} else {
				// If no high-ace pattern fits, a copy with every 14 turned into 1 is sorted and
				// the same four patterns are tried, letting an ace sit at the bottom.
				int[] temp = { 0, 0, 0, 0, 0 };
				for (int i = 0; i < vals.length; i++) {
					temp[i] = vals[i];
					// Put aces in low position
					if (temp[i] == 14) {
						temp[i] = 1;
					}
				}

				Arrays.sort(temp);

				if (temp[0] == (temp[1] - 1) && temp[1] == (temp[2] - 1)
						&& temp[2] == (temp[3] - 1)) {
					result = true;
					}
				else if (temp[0] == (temp[1] - 2) && temp[1] == (temp[2] - 1)
						&& temp[2] == (temp[3] - 1)) {
					result = true;
				}
				else if (temp[0] == (temp[1] - 1) && temp[1] == (temp[2] - 2)
						&& temp[2] == (temp[3] - 1)) {
					result = true;
				}
				else if (temp[0] == (temp[1] - 1) && temp[1] == (temp[2] - 1)
						&& temp[2] == (temp[3] - 2)) {
					result = true;
				}
				
				
			}
		}

		return result;

	}

	public boolean isSingleWildFlush() {
		boolean result = false;
		if (wildCount >= 1) {
			// Suits are read from all five card positions of hand, not from vals. After sorting
			// only the first four are compared, so a card that sorts to the last place is left
			// out.
			int[] suits = new int[5];
			for (int i = 0; i < suits.length; i++) {
				// Give wild twos the highest suit value so they sort last
				if (hand.getCardAt(i).getValue() == Card.WILD_TWO_VALUE) {
					suits[i] = 255;
				} else {
					suits[i] = hand.getCardAt(i).getSuite();
				}
			}

			Arrays.sort(suits);
			if (suits[0] == suits[1] && suits[0] == suits[2]
					&& suits[0] == suits[3]) {
				result = true;
			}
		}
		return result;

	}

	public boolean isSingleWildThreeOfAKind() {
		boolean result = false;
		if (wildCount >= 1) {
			// An adjacent equal pair among the first four entries, plus the wild, gives three of a
			// kind; this runs only after the stronger checks have failed.
			for (int i = 0; i < 3; i++) {
				if (vals[i] == vals[i + 1]) {
					// 3 of a kind
					result = true;
					break;
				}
			}
		}
		return result;
	}

	public boolean isSingleWildKingsOrBetter() {
		boolean result = false;
		if (wildCount >= 1) {
			// Any entry of 13 or more before the last index is paired by the wild; the last index
			// is not examined.
			for (int i = 0; i < (vals.length - 1); i++) {
				if (vals[i] >= KING_VALUE) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

}
