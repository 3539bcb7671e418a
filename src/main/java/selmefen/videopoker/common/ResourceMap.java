/*
 * Keeps one shared table from string keys to drawable resource ids, stored as boxed Integers. Its
 * keys are the card faces, named the way Card.fileString names them, plus the card back, the
 * result banners and the pay tables. setCardSize picks the small or the large face images and
 * rewrites the same card keys in place, so callers keep one name per card. reload adds the
 * remaining keys. Hand.paint reads from here on each repaint, so a size change shows on the next
 * paint.
 */
package selmefen.videopoker.common;

import android.util.Log;

import java.util.Hashtable;

import selmefen.videopoker.R;

/**
 *
 * ResourceMap.java
 * This class associates a resource map with a simple String constant.
 *
 */
public class ResourceMap extends Hashtable<String, Object> implements SASConstants {

	private static final long serialVersionUID = 1L;
	/**
	 * Created when the class loads, so the table is already full when getInstance first returns.
	 */
	private static ResourceMap instance = new ResourceMap();
	/**
	 * Field initialisers run before the constructor body, so the constructor sees SMALL_CARDS here
	 * and starts with the small set.
	 */
	private int cardSize = SMALL_CARDS;

	/**
	 * Returns the same table everywhere, so a setCardSize call from any screen changes the card
	 * images for every Hand.
	 */
	public static ResourceMap getInstance() {
		return instance;
	}

	/**
	 * Create a new resource map.
	 */
	private ResourceMap() {
		// Sized below its 120 entries, so the table will rehash as it grows.
		super(80);

		// Card faces load first; reload then adds the keys that do not depend on size.
		setCardSize(cardSize);
		
		reload();
	}
	
	/**
	 * Changes only the table in memory; keeping the choice across runs is up to the caller, as
	 * CardSizeActivity does with SharedPreferences.
	 */
	public void setCardSize(int cardSize) {
		this.cardSize = cardSize;
		
		// Only SMALL_CARDS means small cards; every other value loads the large set, replacing the
		// same keys.
		if (cardSize == SMALL_CARDS) {
			loadSmallCards();
		} else {
			loadLargeCards();
		}
	}

	/**
	 * Puts 58 keys: 13 per suit, named suit letter plus rank, with aces as 1 because
	 * Card.fileString writes value 14 as "1" (the ace of hearts is "h1"); the two jokers; and the
	 * four wild deuces.
	 */
	private final void loadSmallCards() {
		put("c1", R.drawable.c1);
		put("c10", R.drawable.c10);
		put("c11", R.drawable.c11);
		put("c12", R.drawable.c12);
		put("c13", R.drawable.c13);
		put("c2", R.drawable.c2);
		put("c3", R.drawable.c3);
		put("c4", R.drawable.c4);
		put("c5", R.drawable.c5);
		put("c6", R.drawable.c6);
		put("c7", R.drawable.c7);
		put("c8", R.drawable.c8);
		put("c9", R.drawable.c9);
		put("d1", R.drawable.d1);
		put("d10", R.drawable.d10);
		put("d11", R.drawable.d11);
		put("d12", R.drawable.d12);
		put("d13", R.drawable.d13);
		put("d2", R.drawable.d2);
		put("d3", R.drawable.d3);
		put("d4", R.drawable.d4);
		put("d5", R.drawable.d5);
		put("d6", R.drawable.d6);
		put("d7", R.drawable.d7);
		put("d8", R.drawable.d8);
		put("d9", R.drawable.d9);
		put("h1", R.drawable.h1);
		put("h10", R.drawable.h10);
		put("h11", R.drawable.h11);
		put("h12", R.drawable.h12);
		put("h13", R.drawable.h13);
		put("h2", R.drawable.h2);
		put("h3", R.drawable.h3);
		put("h4", R.drawable.h4);
		put("h5", R.drawable.h5);
		put("h6", R.drawable.h6);
		put("h7", R.drawable.h7);
		put("h8", R.drawable.h8);
		put("h9", R.drawable.h9);
		put("s1", R.drawable.s1);
		put("s10", R.drawable.s10);
		put("s11", R.drawable.s11);
		put("s12", R.drawable.s12);
		put("s13", R.drawable.s13);
		put("s2", R.drawable.s2);
		put("s3", R.drawable.s3);
		put("s4", R.drawable.s4);
		put("s5", R.drawable.s5);
		put("s6", R.drawable.s6);
		put("s7", R.drawable.s7);
		put("s8", R.drawable.s8);
		put("s9", R.drawable.s9);
		// These match jokers built with suite 'z' and Card's JOKER_ONE_VALUE 15 or JOKER_TWO_VALUE
		// 17.
		put("z15", R.drawable.z15);
		put("z17", R.drawable.z17);
		
		// In the wild-deuce deck types, Deck gives deuces the value 16, so fileString yields keys
		// such as "c16" instead of "c2".
		put("s16", R.drawable.s16);
		put("c16", R.drawable.c16);
		put("d16", R.drawable.d16);
		put("h16", R.drawable.h16);
	}
	
	/**
	 * Same 58 keys as loadSmallCards, pointing at the large_ drawables; each put replaces the
	 * small-set id, so no card key keeps an id from the other set.
	 */
	private final void loadLargeCards() {
		put("c1", R.drawable.large_c1);
		put("c10", R.drawable.large_c10);
		put("c11", R.drawable.large_c11);
		put("c12", R.drawable.large_c12);
		put("c13", R.drawable.large_c13);
		put("c2", R.drawable.large_c2);
		put("c3", R.drawable.large_c3);
		put("c4", R.drawable.large_c4);
		put("c5", R.drawable.large_c5);
		put("c6", R.drawable.large_c6);
		put("c7", R.drawable.large_c7);
		put("c8", R.drawable.large_c8);
		put("c9", R.drawable.large_c9);
		put("d1", R.drawable.large_d1);
		put("d10", R.drawable.large_d10);
		put("d11", R.drawable.large_d11);
		put("d12", R.drawable.large_d12);
		put("d13", R.drawable.large_d13);
		put("d2", R.drawable.large_d2);
		put("d3", R.drawable.large_d3);
		put("d4", R.drawable.large_d4);
		put("d5", R.drawable.large_d5);
		put("d6", R.drawable.large_d6);
		put("d7", R.drawable.large_d7);
		put("d8", R.drawable.large_d8);
		put("d9", R.drawable.large_d9);
		put("h1", R.drawable.large_h1);
		put("h10", R.drawable.large_h10);
		put("h11", R.drawable.large_h11);
		put("h12", R.drawable.large_h12);
		put("h13", R.drawable.large_h13);
		put("h2", R.drawable.large_h2);
		put("h3", R.drawable.large_h3);
		put("h4", R.drawable.large_h4);
		put("h5", R.drawable.large_h5);
		put("h6", R.drawable.large_h6);
		put("h7", R.drawable.large_h7);
		put("h8", R.drawable.large_h8);
		put("h9", R.drawable.large_h9);
		put("s1", R.drawable.large_s1);
		put("s10", R.drawable.large_s10);
		put("s11", R.drawable.large_s11);
		put("s12", R.drawable.large_s12);
		put("s13", R.drawable.large_s13);
		put("s2", R.drawable.large_s2);
		put("s3", R.drawable.large_s3);
		put("s4", R.drawable.large_s4);
		put("s5", R.drawable.large_s5);
		put("s6", R.drawable.large_s6);
		put("s7", R.drawable.large_s7);
		put("s8", R.drawable.large_s8);
		put("s9", R.drawable.large_s9);
		put("z15", R.drawable.large_z15);
		put("z17", R.drawable.large_z17);
		
		put("s16", R.drawable.large_s16);
		put("c16", R.drawable.large_c16);
		put("d16", R.drawable.large_d16);
		put("h16", R.drawable.large_h16);
	}
	
	/**
	 * Puts only the back, banner and pay-table keys, so calling it again leaves the chosen card
	 * size in place; putting a key again just stores the same id.
	 */
	public void reload() {
		try {
			put("back", R.drawable.back);
			// These banner keys must match the names HandValuesToStringMap gives the result codes,
			// or Hand.paint cannot draw the banner.
			put("royal_flush", R.drawable.royal_flush);
			put("natural_royal_flush", R.drawable.natural_royal_flush);
			put("wild_royal_flush", R.drawable.wild_royal_flush);
			put("straight_flush", R.drawable.straight_flush);
			put("wild_straight_flush", R.drawable.wild_straight_flush);
			put("flush", R.drawable.flush);
			put("straight", R.drawable.straight);
			put("five_wild", R.drawable.five_wild);
			put("five_of_a_kind", R.drawable.five_of_a_kind);
			put("four_of_a_kind", R.drawable.four_of_a_kind);
			put("four_aces", R.drawable.four_aces);
			put("four_deuces", R.drawable.four_deuces);
			put("four_of_a_kind_2_3_4", R.drawable.four_of_a_kind_2_3_4);
			put("four_of_a_kind_5_to_k", R.drawable.four_of_a_kind_5_to_k);
			put("full_house", R.drawable.full_house);
			put("three_of_a_kind", R.drawable.three_of_a_kind);
			put("two_pair", R.drawable.two_pair);
			put("kings_or_better", R.drawable.kings_or_better);
			put("jacks_or_better", R.drawable.jacks_or_better);
			put("tens_or_better", R.drawable.tens_or_better);
			put("nothing", R.drawable.nothing);

			// Eight prefixes with five tables each, keyed as prefix_paytableN with N from 1 to 5.
			put("bonuspoker_paytable1", R.drawable.bonuspoker_paytable1);
			put("bonuspoker_paytable2", R.drawable.bonuspoker_paytable2);
			put("bonuspoker_paytable3", R.drawable.bonuspoker_paytable3);
			put("bonuspoker_paytable4", R.drawable.bonuspoker_paytable4);
			put("bonuspoker_paytable5", R.drawable.bonuspoker_paytable5);
			put("deucesandjoker_paytable1", R.drawable.deucesandjoker_paytable1);
			put("deucesandjoker_paytable2", R.drawable.deucesandjoker_paytable2);
			put("deucesandjoker_paytable3", R.drawable.deucesandjoker_paytable3);
			put("deucesandjoker_paytable4", R.drawable.deucesandjoker_paytable4);
			put("deucesandjoker_paytable5", R.drawable.deucesandjoker_paytable5);
			put("deuceswild_paytable1", R.drawable.deuceswild_paytable1);
			put("deuceswild_paytable2", R.drawable.deuceswild_paytable2);
			put("deuceswild_paytable3", R.drawable.deuceswild_paytable3);
			put("deuceswild_paytable4", R.drawable.deuceswild_paytable4);
			put("deuceswild_paytable5", R.drawable.deuceswild_paytable5);
			put("doublebonus_paytable1", R.drawable.doublebonus_paytable1);
			put("doublebonus_paytable2", R.drawable.doublebonus_paytable2);
			put("doublebonus_paytable3", R.drawable.doublebonus_paytable3);
			put("doublebonus_paytable4", R.drawable.doublebonus_paytable4);
			put("doublebonus_paytable5", R.drawable.doublebonus_paytable5);
			put("doublejoker_paytable1", R.drawable.doublejoker_paytable1);
			put("doublejoker_paytable2", R.drawable.doublejoker_paytable2);
			put("doublejoker_paytable3", R.drawable.doublejoker_paytable3);
			put("doublejoker_paytable4", R.drawable.doublejoker_paytable4);
			put("doublejoker_paytable5", R.drawable.doublejoker_paytable5);
			put("jacksorbetter_paytable1", R.drawable.jacksorbetter_paytable1);
			put("jacksorbetter_paytable2", R.drawable.jacksorbetter_paytable2);
			put("jacksorbetter_paytable3", R.drawable.jacksorbetter_paytable3);
			put("jacksorbetter_paytable4", R.drawable.jacksorbetter_paytable4);
			put("jacksorbetter_paytable5", R.drawable.jacksorbetter_paytable5);
			put("jokerpoker_paytable1", R.drawable.jokerpoker_paytable1);
			put("jokerpoker_paytable2", R.drawable.jokerpoker_paytable2);
			put("jokerpoker_paytable3", R.drawable.jokerpoker_paytable3);
			put("jokerpoker_paytable4", R.drawable.jokerpoker_paytable4);
			put("jokerpoker_paytable5", R.drawable.jokerpoker_paytable5);
			put("tensorbetter_paytable1", R.drawable.tensorbetter_paytable1);
			put("tensorbetter_paytable2", R.drawable.tensorbetter_paytable2);
			put("tensorbetter_paytable3", R.drawable.tensorbetter_paytable3);
			put("tensorbetter_paytable4", R.drawable.tensorbetter_paytable4);
			put("tensorbetter_paytable5", R.drawable.tensorbetter_paytable5);
		} catch (Exception ex) {
			// A failure is logged under the "ResourceMap" tag, and the puts already made stay in
			// the table.
			Log.e("ResourceMap", "reload", ex);
		}
	}
}
