package selmefen.videopoker.common;

import java.util.HashMap;

/**
 *
 * HandValuesToStringMap.java
 * Maps possible Hand values to Strings.  This mapping simplifies
 * the use of Hand result values.
 *
 */
public class HandValuesToStringMap extends HashMap<Integer, String>
implements SASConstants {

   
private static final long serialVersionUID = 1L;
private static HandValuesToStringMap instance;

   public static HandValuesToStringMap getInstance() {
      // This lazy creation is not synchronized.
      if (instance == null) {
         instance = new HandValuesToStringMap();
      }
      return instance;
   }

   /**
    * Constructs a new HandValuesToStringMap map.
    */
   private HandValuesToStringMap() {
      // There are 21 entries, so the table may grow once past its initial capacity of 20.
      super(20);
      // These keys are the hand result values stored by Hand.setResultsValue. The names must match
      // the keys that ResourceMap.reload uses for the banner images.
      put(20, "royal_flush");
      put(19, "natural_royal_flush");
      put(18, "wild_royal_flush");
      put(17, "straight_flush");
      put(16, "wild_straight_flush");
      put(15, "flush");
      put(14, "straight");
      put(13, "five_wild");
      put(12, "five_of_a_kind");
      put(11, "four_of_a_kind");
      put(10, "four_aces");
      put(9, "four_deuces");
      put(8, "four_of_a_kind_2_3_4");
      put(7, "four_of_a_kind_5_to_k");
      put(6, "full_house");
      put(5, "three_of_a_kind");
      put(4, "two_pair");
      put(3, "kings_or_better");
      put(2, "jacks_or_better");
      put(1, "tens_or_better");
      put(0, "nothing");
   }
}
