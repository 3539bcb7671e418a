/*
 * Lazily builds one shared map from each hand-result code in SASConstants to its name string.
 * Hand.paint looks up a hand's result code here and uses the name as a ResourceMap key for the
 * banner image.
 */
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

   /**
    * Built on the first call and reused by every later caller.
    */
   public static HandValuesToStringMap getInstance() {
      if (instance == null) {
         instance = new HandValuesToStringMap();
      }
      return instance;
   }

   /**
    * Constructs a new HandValuesToStringMap map.
    */
   private HandValuesToStringMap() {
      // The capacity is the count of hand types. A code that is never put here gives null from
      // get, and Hand.paint then draws no banner.
      super(iMAX_HAND_TYPES);
      put(iROYAL_FLUSH, sROYAL_FLUSH);
      put(iNATURAL_ROYAL_FLUSH, sNATURAL_ROYAL_FLUSH);
      put(iWILD_ROYAL_FLUSH, sWILD_ROYAL_FLUSH);
      put(iSTRAIGHT_FLUSH, sSTRAIGHT_FLUSH);
      put(iWILD_STRAIGHT_FLUSH, sWILD_STRAIGHT_FLUSH);
      put(iFLUSH, sFLUSH);
      put(iSTRAIGHT, sSTRAIGHT);
      put(iFIVE_WILD, sFIVE_WILD);
      put(iFIVE_OF_A_KIND, sFIVE_OF_A_KIND);
      put(iFOUR_OF_A_KIND, sFOUR_OF_A_KIND);
      put(iFOUR_ACES, sFOUR_ACES);
      put(iFOUR_DEUCES, sFOUR_DEUCES);
      put(iFOUR_TWO_TO_FOUR, sFOUR_TWO_TO_FOUR);
      put(iFOUR_FIVE_TO_KING, sFOUR_FIVE_TO_KING);
      put(iFULL_HOUSE, sFULL_HOUSE);
      put(iTHREE_OF_A_KIND, sTHREE_OF_A_KIND);
      put(iTWO_PAIR, sTWO_PAIR);
      put(iKINGS_OR_BETTER, sKINGS_OR_BETTER);
      put(iJACKS_OR_BETTER, sJACKS_OR_BETTER);
      put(iTENS_OR_BETTER, sTENS_OR_BETTER);
      put(iNOTHING, sNOTHING);
   }
}
