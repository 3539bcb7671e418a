package selmefen.videopoker.handevaluation;

/**
 * HandEvaluator for Tens or Better games.
 * 
 */
public class TensOrBetterEvaluator extends JacksOrBetterEvaluator {
	
	public TensOrBetterEvaluator() {
		this.nameString = "Tens or Better";
		this.gameType = EVAL_TENS_OR_BETTER;
	}
	
	
	@Override
	public int payout(int res, int bet) {
		// bet is bet per line, this returns the amount 
		// that a line pays.
		if (res == iROYAL_FLUSH) {
			bet = bet * 800;
		} 
		else if (res == iSTRAIGHT_FLUSH) {
			bet = bet * 50;
		}
		else if (res == iFOUR_OF_A_KIND) {
			bet = bet * 20;
		}
		else if (res == iFULL_HOUSE) {
			bet = bet * 6;
		}
		else if (res == iFLUSH) 
		{
			bet = bet * 5;
		}
		else if (res == iSTRAIGHT) 
		{
			bet = bet * 4;
		}
		else if (res == iTHREE_OF_A_KIND) {
			bet = bet * 3;
		}
		else if (res == iTWO_PAIR) {
			bet = bet * 2;
		}
		else if (res == iTENS_OR_BETTER) {
			// Tens or better just gets bet repaid
			bet = bet * 1;

		}
		else {
			
			// No prize
			bet = 0;
			
		}
		return bet;
	}
	

}
