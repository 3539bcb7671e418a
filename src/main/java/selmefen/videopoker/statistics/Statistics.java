/*
 * Keeps a count of each hand result for each game in a static table, supplies display names for
 * games and hands, and stores the counts in SharedPreferences. setPreferences must be called to
 * attach storage and load saved counts. Until then, addStat counts in memory only and saveStats
 * does nothing. Every addStat saves the whole table, writing one int per game and hand pair.
 */
package selmefen.videopoker.statistics;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashMap;

import selmefen.videopoker.common.SASConstants;

public class Statistics implements SASConstants {

	private static Statistics instance;
	// Hand counts indexed by [game id][hand id]
	static int[][] counts = new int[8][21];
	static HashMap<Integer, String> handNames = new HashMap<Integer, String>();
	static HashMap<Integer, String> gameNames = new HashMap<Integer, String>();
	private static SharedPreferences settings;

	/**
	 * The name tables are static but are filled here, so they stay empty until getInstance has run
	 * once.
	 */
	private Statistics() {
		handNames.put(iROYAL_FLUSH, "Royal Flush");
		handNames.put(iNATURAL_ROYAL_FLUSH, "Natural Royal Flush");
		handNames.put(iWILD_ROYAL_FLUSH, "Wild Royal Flush");
		handNames.put(iSTRAIGHT_FLUSH, "Straight Flush");
		handNames.put(iWILD_STRAIGHT_FLUSH, "Wild Straight Flush");
		handNames.put(iFLUSH, "Flush");
		handNames.put(iSTRAIGHT, "Straight");
		handNames.put(iFIVE_WILD, "Five Wild");
		handNames.put(iFIVE_OF_A_KIND, "Five of a Kind");
		handNames.put(iFOUR_OF_A_KIND, "Four of a Kind");
		handNames.put(iFOUR_ACES, "Four Aces");
		handNames.put(iFOUR_DEUCES, "Four Deuces");
		handNames.put(iFOUR_TWO_TO_FOUR, "Four of a Kind 2 3 4");
		handNames.put(iFOUR_FIVE_TO_KING, "Four of a Kind 5 to K");
		handNames.put(iFULL_HOUSE, "Full House");
		handNames.put(iTHREE_OF_A_KIND, "Three of a Kind");
		handNames.put(iTWO_PAIR, "Two Pair");
		handNames.put(iKINGS_OR_BETTER, "Kings or Better");
		handNames.put(iJACKS_OR_BETTER, "Jacks or Better");
		handNames.put(iTENS_OR_BETTER, "Tens or Better");
		handNames.put(iNOTHING, "Nothing");

		gameNames.put(EVAL_JACKS_OR_BETTER, "Jacks or Better");
		gameNames.put(EVAL_TENS_OR_BETTER, "Tens or Better");
		gameNames.put(EVAL_BONUS_POKER, "Bonus Poker");
		gameNames.put(EVAL_DOUBLE_BONUS_POKER, "Double Bonus Poker");
		gameNames.put(EVAL_JOKER_POKER, "Joker Poker");
		gameNames.put(EVAL_DOUBLE_JOKER_POKER, "Double Joker Poker");
		gameNames.put(EVAL_DEUCES_WILD, "Deuces Wild");
		gameNames.put(EVAL_DEUCES_AND_JOKER, "Deuces & Joker");
	}

	public static Statistics getInstance() {
		if (instance == null) {
			instance = new Statistics();
		}
		return instance;
	}

	public final String getHandName(int handID) {
		return handNames.get(handID);
	}

	public final String getGameName(int gameID) {
		return gameNames.get(gameID);
	}

	public final void setPreferences(SharedPreferences settings) {
		Statistics.settings = settings;
		loadStats();
	}

	public final void clearStatistics() {
		for (int i = 0; i < counts.length; i++) {
			Arrays.fill(counts[i], 0);
		}
	}

	/**
	 * An out-of-range game or hand id throws, and the catch then wipes the counts of every game.
	 * The finally block saves either way, so the wiped table also replaces the stored counts.
	 */
	public final void addStat(int game, int results) {
		try {
			counts[game][results]++;
		} catch (Exception e) {
			clearStatistics();
		} finally {
			saveStats();
		}
	}

	public final int getStat(int game, int results) {
		return counts[game][results];
	}

	private final void loadStats() {
		if (settings != null) {
			try {
				for (int i = 0; i < counts.length; i++) {
					String game = gameNames.get(i);
					for (int j = 0; j < counts[i].length; j++) {
						String name = handNames.get(j);
						// The key is the game name followed directly by the hand name, so "Bonus
						// Poker" and "Full House" give "Bonus PokerFull House"; a key that was
						// never saved reads as 0.
						counts[i][j] = settings.getInt(game + name, 0);
					}
				}
			} catch (Exception e) {
				clearStatistics();
			}
		}
	}

	public final void saveStats() {
		if (settings != null) {
			try {
				SharedPreferences.Editor editor = settings.edit();
				for (int i = 0; i < counts.length; i++) {
					String game = gameNames.get(i);
					for (int j = 0; j < counts[i].length; j++) {
						String name = handNames.get(j);
						editor.putInt(game + name, counts[i][j]);
					}
				}
				editor.commit();
			} catch (Exception e) {
				clearStatistics();
			}
		}
	}
}
