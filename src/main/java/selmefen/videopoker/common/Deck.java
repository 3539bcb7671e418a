package selmefen.videopoker.common;

import java.util.Random;

/**
 *
 * Deck class.
 *
 */
public class Deck {

   public static int NORMAL = 0;
   public static int DEUCES_WILD = 1;
   public static int ONE_JOKER = 2;
   public static int TWO_JOKERS = 3;
   public static int DEUCES_AND_JOKER = 4;

   /**
    * Card counts, indexed by the deck type constants. The 53rd and 54th cards are jokers.
    */
   private static int[] deckVariations = new int[] {52, 52, 53, 54, 53};

   /**
    * The type and size are static, so setDeckType on any Deck changes dealing for every Deck.
    */
   private static int deckType = NORMAL;
   private static int deckSize = 52;

   private static Random random;

   private int[] dirtyCards;

   /**
    * Constructor for a single deck of cards.
    */
   public Deck() {
      // Up to 30 dealt cards are remembered until the next shuffle. Past 30, remember stops
      // recording, so repeats become possible.
      dirtyCards = new int[30];
      if (random == null) {
         random = new Random();
      }
      clear();
   }

   /**
    * Clones this object.
    *
    * @return A new clone of the deck object.
    */
   @Override
   public Deck clone() {
      Deck d = new Deck();
      // The clone shares the static type, size and Random, and copies only the dealt-card record.
      d.dirtyCards = dirtyCards.clone();
      return d;
   }

   /**
    * Changes the type of deck being dealt.  Valid values are specified
    * as public static constants.
    *
    * @param type
    */
   public final void setDeckType(final int type) {
      Deck.deckType = type;
      // A type outside 0 to 4 throws ArrayIndexOutOfBoundsException after deckType has already
      // been changed.
      Deck.deckSize = Deck.deckVariations[type];
   }

   /**
    * Clears the deck.
    */
   private final void clear() {
      for (char i = 0; i < dirtyCards.length; i++) {
         // -1 marks a free slot and can never equal a card index.
         dirtyCards[i] = -1;
      }
   }

   /**
    * Shuffles the deck.
    */
   public final void shuffle() {
      // Shuffling only forgets the dealt cards, because each card is drawn at random when it is
      // dealt.
      clear();
   }

   /**
    * Has this card already been dealt.
    *
    * @param x The card value to search for.
    *
    * @return True if the card has previously been dealt and
    * unshuffled.
    */
   private final boolean cardAlreadyOut(final int x) {
      for (char i = 0; i < dirtyCards.length; i++) {
         if (x == dirtyCards[i]) {
            return true;
         }
      }
      return false;
   }

   /**
    * Store this value in the Deck's dirtyCards array.
    *
    * @param x The value of the card to "remember".
    */
   private final void remember(final int x) {
      for (char i = 0; i < dirtyCards.length; i++) {
         if (dirtyCards[i] == -1) {
            dirtyCards[i] = x;
            break;
         }
      }
   }

   /**
    * Fetches the next random card that is not dirty
    * and returns it.
    *
    * @return The next random card to be dealt in a hand.
    */
   public final Card getNextRandomCard() {
      boolean foundValue = false;
      int r = 0;
      while (!foundValue) {
         // This keeps redrawing until it finds a card not yet dealt. Once every card in the deck
         // is out, the loop never ends.
         r = random.nextInt(Deck.deckSize);

         if (cardAlreadyOut(r)) {
            foundValue = false;
         } else {
            foundValue = true;
         }
      }

      remember(r);

      final Card card;

      // Index 52 is the first joker and index 53 the second. Index 53 can only come up in a
      // 54-card deck.
      if (r == 52) {
    	  
         card = new Card(Card.JOKER_ONE_VALUE, Card.JOKER_SUITE);
         
      } else if (r == 53) {

         card = new Card(Card.JOKER_TWO_VALUE, Card.JOKER_SUITE);
         
      } else {
    	  
    	// For example, r = 27 gives suit 2 (hearts) and value 27 - 26 + 1 = 2.
    	int suit = r / 13;
    	int value = (r - (suit * 13)) + 1;
    	
    	// In the deuce-wild variants a deuce gets value 16, so isWild and the "s16"-style image
    	// names pick it up.
    	if ((deckType == DEUCES_WILD || deckType == DEUCES_AND_JOKER) 
    			&& (value == 2)) {
    		value = Card.WILD_TWO_VALUE;
    	}
         card = new Card(value, suit);
      }

      return card;
   }
}
