package selmefen.videopoker.handevaluation;

/**
 * HandEvaluator for Tens or Better games.
 * 
 */
public class TensOrBetterEvaluator extends JacksOrBetterEvaluator {
	
	public TensOrBetterEvaluator() {
		this.nameString = "Tens or Better";
		this.gameType = 1;
	}
	
	
	@Override
	public int payout(int res, int bet) {
		// bet is bet per line, this returns the amount 
		// that a line pays.
		if (res == 20) {
			bet = bet * 800;
		} 
		else if (res == 17) {
			bet = bet * 50;
		}
		else if (res == 11) {
			bet = bet * 20;
		}
		else if (res == 6) {
			bet = bet * 6;
		}
		else if (res == 15) 
		{
			bet = bet * 5;
		}
		else if (res == 14) 
		{
			bet = bet * 4;
		}
		else if (res == 5) {
			bet = bet * 3;
		}
		else if (res == 4) {
			bet = bet * 2;
		}
		else if (res == 1) {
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
