/*
 * Shared constants that the evaluators inherit through HandEvaluator, which implements this
 * interface: game type ids, a bet limit, debug flags, hand type ids with matching string keys,
 * display and preference codes, and preference and paytable file names. evaluateHand returns the
 * hand type ids and payout takes them back, so each id must stay distinct for the payout if-chains
 * to tell hands apart.
 */
package selmefen.videopoker.common;

public interface SASConstants {

	// game types
	int EVAL_MAX_GAME_TYPES = 7;
	/**
	 * Each evaluator constructor stores one of these in gameType, and JacksOrBetterEvaluator
	 * compares that field with EVAL_TENS_OR_BETTER.
	 */
	int EVAL_JACKS_OR_BETTER = 0x0;
	int EVAL_TENS_OR_BETTER = 0x1;
	int EVAL_BONUS_POKER = 0x2;
	int EVAL_DOUBLE_BONUS_POKER = 0x3;
	int EVAL_JOKER_POKER = 0x4;
	int EVAL_DOUBLE_JOKER_POKER = 0x5;
	int EVAL_DEUCES_WILD = 0x6;
	int EVAL_DEUCES_AND_JOKER = 0x7;

	// variables
	int MAX_BET = 5;
	
	boolean DEBUG_CONSTRUCTORS = false;
	boolean DEBUG_EVALUATORS = false;
	// hand types
	int iMAX_HAND_TYPES = 20;
	/**
	 * Each chained id adds one to the previous, giving NOTHING 0 through FOUR_ACES 10, then
	 * FOUR_OF_A_KIND 11, FIVE_OF_A_KIND 12, FIVE_WILD 13 and STRAIGHT 14; inserting a constant
	 * shifts every id after it.
	 */
	int iNOTHING = 0;
	int iTENS_OR_BETTER = 1;
	int iJACKS_OR_BETTER = iTENS_OR_BETTER +1;
	int iKINGS_OR_BETTER = iJACKS_OR_BETTER +1;
	int iTWO_PAIR = iKINGS_OR_BETTER +1;
	int iTHREE_OF_A_KIND = iTWO_PAIR +1;
	int iFULL_HOUSE = iTHREE_OF_A_KIND +1;
	int iFOUR_FIVE_TO_KING = iFULL_HOUSE +1; // for Bonus Poker
	int iFOUR_TWO_TO_FOUR = iFOUR_FIVE_TO_KING +1; // Bonus Poker
	int iFOUR_DEUCES = iFOUR_TWO_TO_FOUR +1;
	int iFOUR_ACES = iFOUR_DEUCES +1; // Bonus Poker
	/**
	 * iFLUSH is fixed at 15 rather than chained; the chain below it ends at iSTRAIGHT 14, so
	 * every hand type id stays distinct.
	 */
	int iFLUSH = 15;
	int iFOUR_OF_A_KIND = iFOUR_ACES +1;
	int iFIVE_OF_A_KIND = iFOUR_OF_A_KIND +1;
	int iFIVE_WILD = iFIVE_OF_A_KIND +1;
	int iSTRAIGHT = iFIVE_WILD +1;
	/**
	 * Chains from iFLUSH 15: WILD_STRAIGHT_FLUSH 16, STRAIGHT_FLUSH 17 and WILD_ROYAL_FLUSH 18,
	 * with NATURAL_ROYAL_FLUSH fixed at 19 and ROYAL_FLUSH at 20.
	 */
	int iWILD_STRAIGHT_FLUSH = iFLUSH +1;
	int iSTRAIGHT_FLUSH = iWILD_STRAIGHT_FLUSH +1;
	int iNATURAL_ROYAL_FLUSH = 19;
	int iWILD_ROYAL_FLUSH = iSTRAIGHT_FLUSH +1;
	int iROYAL_FLUSH = iNATURAL_ROYAL_FLUSH +1;

	// sizes
	int LANDSCAPE = 1;
	int LARGE_CARDS = 100;
	int SMALL_CARDS = 200;
	
	// user preferences
	int WIN_NO_HELP = 111;
	int WIN_MORE_OFTEN = 222;
	int WIN_MOST = 333;
	int WIN_MOSTEST = 444;
	
	// hand type strings
	final String sNOTHING = "nothing";
	final String sTENS_OR_BETTER = "tens_or_better";
	final String sJACKS_OR_BETTER = "jacks_or_better";
	final String sKINGS_OR_BETTER = "kings_or_better";
	final String sTWO_PAIR = "two_pair";
	final String sTHREE_OF_A_KIND = "three_of_a_kind";
	final String sFULL_HOUSE = "full_house";
	final String sFOUR_FIVE_TO_KING = "four_of_a_kind_5_to_k"; // for Bonus Poker
	final String sFOUR_TWO_TO_FOUR = "four_of_a_kind_2_3_4"; // Bonus Poker
	final String sFOUR_DEUCES = "four_deuces";
	final String sFOUR_ACES = "four_aces"; // Bonus Poker
	final String sFLUSH = "flush";
	final String sFOUR_OF_A_KIND = "four_of_a_kind";
	final String sFIVE_OF_A_KIND = "five_of_a_kind";
	final String sFIVE_WILD = "five_wild";
	final String sSTRAIGHT = "straight";
	final String sWILD_STRAIGHT_FLUSH = "wild_straight_flush";
	final String sSTRAIGHT_FLUSH = "straight_flush";
	final String sNATURAL_ROYAL_FLUSH = "natural_royal_flush";
	final String sWILD_ROYAL_FLUSH = "wild_royal_flush";
	final String sROYAL_FLUSH = "royal_flush";
	
	// Shared preferences file
	String PREFS_NAME = "SASPrefsFile";
	/**
	 * Keys within the preferences file named by PREFS_NAME.
	 */
	String KEY_SOUND = "__SOUND";
	String KEY_CARD_SIZE = "KEY_CARD_SIZE";
	String KEY_CREDITS = "__CREDITS";
	String KEY_GAME_STATE = "__GAME_LOGIC";

	// paytable preference files
	final String jacksorbetter_paytable = "jacksorbetter_paytable";
	final String tensorbetter_paytable = "tensorbetter_paytable";
	final String bonuspoker_paytable = "bonuspoker_paytable";
	final String doublebonus_paytable = "doublebonus_paytable";
	final String jokerpoker_paytable = "jokerpoker_paytable";
	final String doublejoker_paytable = "doublejoker_paytable";
	final String deuceswild_paytable = "deuceswild_paytable";
	final String deucesandjoker_paytable = "deucesandjoker_paytable";
	
}
