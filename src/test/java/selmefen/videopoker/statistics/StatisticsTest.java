/*
 * Checks, under Robolectric, that the Statistics singleton keeps per-game, per-hand counts in
 * SharedPreferences: addStat saves each count, setPreferences reloads counts, and an out-of-range
 * hand index resets them.
 */
package selmefen.videopoker.statistics;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import selmefen.videopoker.common.SASConstants;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest implements SASConstants
{
    private SharedPreferences prefs;
    private Statistics stats;

    @Before
    public void loadFromEmptyPreferences()
    {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PREFS_NAME, 0);
        // Statistics is a shared instance, so each test rebinds it to the preferences before using
        // it.
        stats = Statistics.getInstance();
        stats.setPreferences(prefs);
    }

    @Test
    public void countsAreSavedAndLoadedUnderTheGameAndHandNames()
    {
        stats.addStat(EVAL_BONUS_POKER, iFOUR_ACES);
        // The key is the game name followed directly by the hand name, with no separator.
        assertEquals(1, prefs.getInt("Bonus PokerFour Aces", 0));

        prefs.edit().putInt("Deuces & JokerFive Wild", 7).commit();
        // Calling setPreferences again reloads counts, which picks up the 7 written straight into
        // the preferences.
        stats.setPreferences(prefs);
        assertEquals(7, stats.getStat(EVAL_DEUCES_AND_JOKER, iFIVE_WILD));
        assertEquals(1, stats.getStat(EVAL_BONUS_POKER, iFOUR_ACES));
    }

    @Test
    public void anOutOfRangeHandClearsAndSavesEveryCount()
    {
        stats.addStat(EVAL_BONUS_POKER, iFOUR_ACES);
        stats.addStat(EVAL_JACKS_OR_BETTER, iMAX_HAND_TYPES + 1);
        assertEquals(0, stats.getStat(EVAL_BONUS_POKER, iFOUR_ACES));
        // A default of -1 shows that the zero was actually saved, not just missing.
        assertEquals(0, prefs.getInt("Bonus PokerFour Aces", -1));
    }
}
