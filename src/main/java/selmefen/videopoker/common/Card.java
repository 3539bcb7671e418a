package selmefen.videopoker.common;

import java.util.StringTokenizer;

/**
 * Card.java
 * Card objects.
 *
 */
public class Card {
   
   public static char SPADE = 's';
   public static char DIAMOND = 'd';
   public static char HEART = 'h';
   public static char CLUB = 'c';
   public static char JOKER = 'z';
   public static int JOKER_SUITE = 4;
   public static int JOKER_ONE_VALUE = 15;
   public static int JOKER_TWO_VALUE = 17;
   public static int WILD_TWO_VALUE = 16;

   private int value;
   private char suite;

   /**
    * Creates a new card object.
    * @param value The value of the card.
    * @param suite Card suite defined to be 0-4, spades, diamonds, hearts, 
    * clubs, joker respectively.
    */
   public Card(final int value, final int suite) {
      this.value = value;
      if (value == 1) {
    	  // An ace is stored as 14 so that it ranks above the king; fileString and toString turn
    	  // it back into "1".
    	  this.value = 14;
      }
      if (suite == 0) {
    	  this.suite = SPADE;
      } else if (suite == 1) {
    	  this.suite = DIAMOND;
      } else if (suite == 2) {
    	  this.suite = HEART;
      } else if (suite == 3) {
    	  this.suite = CLUB;
      } else if (suite == JOKER_SUITE) {
    	  this.suite = JOKER;
      }
   }

   /**
    * Initialize this card with info from a string.
    * @param state The card state string.
    */
   public Card(final String state) {
      loadStateInfo(state);
   }

   /**
    * Create a new card object.
    * @param value int value of card.
    * @param suite char value of card.
    */
   public Card(final int value, final char suite) {
      // This constructor takes the suite char as given, with no check against the five known
      // chars.
      this.value = value;
      if (value == 1) {
    	  this.value = 14;
      }
      this.suite = suite;
   }

   /**
    * Does this card act as a wild card?
    *
    * @return True if card is wild.
    */
   public boolean isWild() {
      // A card is wild if it is a joker of any value, or if its value is 16, which Deck gives to
      // deuces in the wild-deuce variants.
      return ((suite == JOKER) || (value == WILD_TWO_VALUE));
   }

   /**
    * Returns this card's suite char.
    * @return char value of card.
    */
   public char getSuite() {
      return suite;
   }

   /**
    * Returns this card's value int.
    * @return int value of card. Function will return
    * value 14 if card value is 1 (ace).
    */
   public int getValue() {
      return value;
   }

   /**
    * Returns the file prefix of the card,
    * prefix excludes file path and extension.
    * @return String representing file name of the card.
    */
   public final String fileString() {
	   // Aces use "1" in resource names, so an ace of spades maps to "s1", not "s14".
	   if (value == 14) {
		   return suite+"1";
	   }
      return ""+suite+value;
   }

   /**
    * Returns the value of the card in text.
    * @return String representation of card value.
    */
   public final String getValueString() {
      // The value is never 1, since aces are stored as 14. Jokers (15, 17) and wild deuces (16)
      // give "not found".
      return ((value == 1) ? "ace" :
              (value == 2) ? "two" :
              (value == 3) ? "three" :
              (value == 4) ? "four" :
              (value == 5) ? "five" :
              (value == 6) ? "six" :
              (value == 7) ? "seven" :
              (value == 8) ? "eight" :
              (value == 9) ? "nine" :
              (value == 10) ? "ten" :
              (value == 11) ? "jack" :
              (value == 12) ? "queen" :
              (value == 13) ? "king" :
              (value == 14) ? "ace" : "not found");
   }

   /**
    * Returns the string representation of this card's
    * state.
    * @return String representing the card's state.
    */
   @Override
   public String toString() {
	   // The format is suite;value with the ace written as 1, for example "h;1". This is what
	   // loadStateInfo and Hand.loadStateInfo read back.
	   if (value == 14) {
		   return suite+";1";
	   }
      return suite+";"+value;
   }

   /**
    * Initialize this card with info from a string.
    * @param stateString The card state string.
    */
   public void loadStateInfo(String stateString) {
      try {
       // prepare the tokenizer for parsing the stateString
    	  StringTokenizer st =
          new StringTokenizer(stateString, ";");
    	  
    	  final String suiteString = st.nextToken();
    	  
    	  // Only the first char of the suite token is kept.
    	  suite = suiteString.charAt(0);
    	  
    	  // A loaded "1" is an ace and becomes 14, as in the constructors. On a bad string the
    	  // exception is printed, and any fields already set keep their new values.
    	  value = Integer.parseInt(st.nextToken());
    	  if (value == 1) {
    		  value = 14;
    	  }

    } catch (Exception ex) {
       ex.printStackTrace();
    }
   }
}
