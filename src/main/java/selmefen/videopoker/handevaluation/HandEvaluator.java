/*
 * Base of the shown evaluators: setHand stores the hand and caches its sorted values in vals. The
 * natural checks compare neighbouring entries of vals, so they rely on setHand having run and on
 * equal values sitting side by side. Subclasses supply evaluateHand, which returns a hand type id,
 * and payout, which turns that id and a bet into credits.
 */
package selmefen.videopoker.handevaluation;

import selmefen.videopoker.common.Hand;
import selmefen.videopoker.common.SASConstants;

public abstract class HandEvaluator implements SASConstants {

	protected String nameString;
	protected int[] vals = {0, 0, 0, 0,0};
	Hand hand; // current hand
	protected int gameType;

	public String evaluatorNameString() {
		return nameString;
	}

	public int getGameType(){
		return gameType;
	}
	/**
	 * must be implemented by subclasses
	 */
	public abstract int evaluateHand(Hand h);

	/**
	 * must be implemented by subclasses
	 */
	public abstract int payout(int res, int bet);

	public void setHand(Hand hand) {
		this.hand = hand;
		vals = hand.getSortedValues();
	}

	public boolean isNaturalFlush(Hand h) {
		return (
				h.getCardAt(0).getSuite() == h.getCardAt(1).getSuite() 
				&& h.getCardAt(0).getSuite() == h.getCardAt(2).getSuite() 
				&& h.getCardAt(0).getSuite() == h.getCardAt(3).getSuite()
				&& h.getCardAt(0).getSuite() == h.getCardAt(4).getSuite());
	}

	public boolean isNaturalStraight() {

		// This accepts five consecutive values, or exactly 2, 3, 4, 5, 14, which is the ace-low
		// run.
		if ((vals[0] == vals[1] - 1) 
				&& (vals[1] == vals[2] - 1) 
				&& (vals[2] == vals[3] - 1) 
				&& (vals[3] == vals[4] - 1)
		// ace-low straight
				|| ((vals[0] == 2) 
						&& (vals[1] == 3) 
						&& (vals[2] == 4) 
						&& (vals[3] == 5) 
						&& (vals[4] == 14))) {

			return true;
		} else {
			return isNaturalRoyal();
		}
	}

	public boolean isNaturalRoyal() {
		return ((vals[0] == 10) 
				&& (vals[1] == 11) 
				&& (vals[2] == 12) 
				&& (vals[3] == 13) 
				&& (vals[4] == 14));
	}

	/**
	 * at least 4 of the same kind
	 */
	public boolean isNaturalFourOfAKind() {
		// Once sorted, four equal values must be either the first four or the last four.
		return (vals[0] == vals[1] && vals[0] == vals[2] && vals[0] == vals[3])
				|| (vals[1] == vals[2] && vals[1] == vals[3] && vals[1] == vals[4]);
	}

	/**
	 * at least 3 of the same kind
	 */
	public boolean isNaturalThreeOfAKind() {
		return (vals[0] == vals[1] && vals[0] == vals[2])
				|| (vals[1] == vals[2] && vals[1] == vals[3])
				|| (vals[2] == vals[3] && vals[2] == vals[4]);
	}

	public boolean isNaturalFullHouse() {
		return (vals[0] == vals[1] && vals[0] == vals[2] && vals[3] == vals[4])
				|| (vals[0] == vals[1] && vals[2] == vals[3] && vals[2] == vals[4]);

	}

	public boolean isNaturalTwoPair() {
		// In sorted order, two pairs can sit only at 0-1 with 2-3 or 3-4, or at 1-2 with 3-4; for
		// example, 5, 5, 8, 9, 9 matches the first clause.
		return ((vals[0] == vals[1] && (vals[2] == vals[3] || vals[3] == vals[4])) || vals[1] == vals[2]
				&& vals[3] == vals[4]);
	}

	/**
	 * maps the rank of a four of a kind to aces, 2-4 or 5-K
	 */
	public int whatFlavorOfFourOfAKind() {
		int flav = 0;
		// This finds the repeated rank. For example, 6, 9, 9, 9, 9 fails the first two tests,
		// takes vals[1] = 9 and maps to five-to-king; a rank of 14 maps to aces and ranks under 5
		// map to two-to-four.
		if (vals[0] == vals[1]) {
			flav = vals[0];
		} else if (vals[0] == vals[2]) {
			flav = vals[0];
		} else if (vals[1] == vals[2]) {
			flav = vals[1];
		}
		return flav == 14 ? iFOUR_ACES : flav < 5 ? iFOUR_TWO_TO_FOUR
				: iFOUR_FIVE_TO_KING;
	}

}
