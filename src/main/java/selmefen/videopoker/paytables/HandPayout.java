package selmefen.videopoker.paytables;

/**
 * Class to represent one line in a paytable
 * e.g. Jacks or Better / 1
 */
public class HandPayout {
	
	/**
	 * Name shown in the list; payout is the multiplier for a one-coin bet.
	 */
	final String handName;
	final int payout;
	
	public HandPayout(String handName, int payout) {
		super();
		this.handName = handName;
		this.payout = payout;
	}
	
	
	

}
