package selmefen.videopoker.paytables;

import java.util.ArrayList;

/**
 * Represents a Paytable for a particular game...
 * e.g. Jacks or Better
 * 
 */
public class Paytable {

	/**
	 * List of HandPayout objects
	 */
	private final ArrayList<HandPayout> handPayouts = new ArrayList<HandPayout>();
	
	private final String gameName;

	public Paytable(String gameName) {
		super();
		this.gameName = gameName;
	}
	
	/**
	 * Add a HandPayout to this Paytable's list.
	 * @param handPayout HandPayout object
	 */
	public void addHandPayout(HandPayout handPayout) {
		handPayouts.add(handPayout);
	}
	
	public ArrayList<HandPayout> getHandPayouts() {
		// Returns the live list, so changes by the caller show up in this paytable.
		return this.handPayouts;
	}

	public final String getGameName() {
		return gameName;
	}

}
