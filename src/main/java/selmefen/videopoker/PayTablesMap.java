/*
 * Maps each game and bet size to a drawable resource id for that pay-table image. The table is a
 * fixed 8 by 5 grid, filled once when the single instance is built at class load. Rows are games
 * in the order of the private index constants, and columns are bets 1 to 5. Callers reach it
 * through getInstance().getPaytableResourceId.
 */
package selmefen.videopoker;

public class PayTablesMap
{
    /**
     * Static, but filled by the constructor, which runs once through the eager instance field
     * below.
     */
    private static int[][] paytables = null;
    private static PayTablesMap instance = new PayTablesMap();

    /**
     * These are row indices: a game argument of 0 reads the Jacks or Better row, and 7 reads the
     * Deuces and Joker row.
     */
    private final int JACKS_OR_BETTER = 0;
    private final int TENS_OR_BETTER = 1;
    private final int BONUS_POKER = 2;
    private final int DOUBLE_BONUS_POKER = 3;
    private final int JOKER_POKER = 4;
    private final int DOUBLE_JOKER_POKER = 5;
    private final int DEUCES_WILD = 6;
    private final int DEUCES_AND_JOKER = 7;

    private PayTablesMap()
    {
        paytables = new int[8][];
        // Every row gets exactly five slots, one per bet from 1 to 5.
        for (int i = 0; i < 8; ++i)
        {
            paytables[i] = new int[5];
        }

        paytables[JACKS_OR_BETTER][0] = R.drawable.jacksorbetter_paytable1;
        paytables[JACKS_OR_BETTER][1] = R.drawable.jacksorbetter_paytable2;
        paytables[JACKS_OR_BETTER][2] = R.drawable.jacksorbetter_paytable3;
        paytables[JACKS_OR_BETTER][3] = R.drawable.jacksorbetter_paytable4;
        paytables[JACKS_OR_BETTER][4] = R.drawable.jacksorbetter_paytable5;

        paytables[TENS_OR_BETTER][0] = R.drawable.tensorbetter_paytable1;
        paytables[TENS_OR_BETTER][1] = R.drawable.tensorbetter_paytable2;
        paytables[TENS_OR_BETTER][2] = R.drawable.tensorbetter_paytable3;
        paytables[TENS_OR_BETTER][3] = R.drawable.tensorbetter_paytable4;
        paytables[TENS_OR_BETTER][4] = R.drawable.tensorbetter_paytable5;

        paytables[BONUS_POKER][0] = R.drawable.bonuspoker_paytable1;
        paytables[BONUS_POKER][1] = R.drawable.bonuspoker_paytable2;
        paytables[BONUS_POKER][2] = R.drawable.bonuspoker_paytable3;
        paytables[BONUS_POKER][3] = R.drawable.bonuspoker_paytable4;
        paytables[BONUS_POKER][4] = R.drawable.bonuspoker_paytable5;
        
        paytables[DOUBLE_BONUS_POKER][0] = R.drawable.doublebonus_paytable1;
        paytables[DOUBLE_BONUS_POKER][1] = R.drawable.doublebonus_paytable2;
        paytables[DOUBLE_BONUS_POKER][2] = R.drawable.doublebonus_paytable3;
        paytables[DOUBLE_BONUS_POKER][3] = R.drawable.doublebonus_paytable4;
        paytables[DOUBLE_BONUS_POKER][4] = R.drawable.doublebonus_paytable5;

        paytables[JOKER_POKER][0] = R.drawable.jokerpoker_paytable1;
        paytables[JOKER_POKER][1] = R.drawable.jokerpoker_paytable2;
        paytables[JOKER_POKER][2] = R.drawable.jokerpoker_paytable3;
        paytables[JOKER_POKER][3] = R.drawable.jokerpoker_paytable4;
        paytables[JOKER_POKER][4] = R.drawable.jokerpoker_paytable5;

        paytables[DOUBLE_JOKER_POKER][0] = R.drawable.doublejoker_paytable1;
        paytables[DOUBLE_JOKER_POKER][1] = R.drawable.doublejoker_paytable2;
        paytables[DOUBLE_JOKER_POKER][2] = R.drawable.doublejoker_paytable3;
        paytables[DOUBLE_JOKER_POKER][3] = R.drawable.doublejoker_paytable4;
        paytables[DOUBLE_JOKER_POKER][4] = R.drawable.doublejoker_paytable5;

        paytables[DEUCES_WILD][0] = R.drawable.deuceswild_paytable1;
        paytables[DEUCES_WILD][1] = R.drawable.deuceswild_paytable2;
        paytables[DEUCES_WILD][2] = R.drawable.deuceswild_paytable3;
        paytables[DEUCES_WILD][3] = R.drawable.deuceswild_paytable4;
        paytables[DEUCES_WILD][4] = R.drawable.deuceswild_paytable5;

        paytables[DEUCES_AND_JOKER][0] = R.drawable.deucesandjoker_paytable1;
        paytables[DEUCES_AND_JOKER][1] = R.drawable.deucesandjoker_paytable2;
        paytables[DEUCES_AND_JOKER][2] = R.drawable.deucesandjoker_paytable3;
        paytables[DEUCES_AND_JOKER][3] = R.drawable.deucesandjoker_paytable4;
        paytables[DEUCES_AND_JOKER][4] = R.drawable.deucesandjoker_paytable5;

    }

    public static PayTablesMap getInstance()
    {
        return instance;
    }

    /**
     * The bet becomes a column by subtracting one, e.g. bet 3 reads column 2. A bet of 0 is
     * treated as 5 and shows the five-credit table. game must be 0 to 7 and bet 0 to 5, or the
     * array lookup throws ArrayIndexOutOfBoundsException.
     */
    public final int getPaytableResourceId(int game, int bet)
    {
        if (0 == bet)
            bet = 5;
        return paytables[game][bet-1];
    }

    /**
     * Always 8, the row count fixed in the constructor.
     */
    public final int getNumberOfGames()
    {
        return paytables.length;
    }

}
