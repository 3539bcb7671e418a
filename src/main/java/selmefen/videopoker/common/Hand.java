/*
 * Holds one five-card hand with its shown and held flags per slot and a result code, and draws
 * that state onto Android views supplied by the caller. Cards are placed with setCardAt and
 * revealed with showCards. Holds are flipped through toggleVisibility. paint turns each shown
 * card's fileString into a drawable id through ResourceMap, and turns the result code into a
 * banner through HandValuesToStringMap and then ResourceMap. toPrefsString and loadStateInfo save
 * and restore the whole state as one pipe-separated string.
 */
package selmefen.videopoker.common;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.StringTokenizer;

import selmefen.videopoker.R;

/**
 * A Hand object.
 *
 */
public class Hand implements SASConstants {

  /**
   * Loops run up to size, but showCards, isHeld and the view arrays have five slots, and the prefs
   * string holds exactly five cards, so this has to stay 5.
   */
  public static int size = 5;
  /**
   * Static, so it gates toggleVisibility for every Hand at once; while it is false, taps change no
   * hold state.
   */
  public static boolean canToggleVisibility = false;

  private Card[] cards;
  private boolean[] showCards = {false, false, false, false, false};
  private boolean[] isHeld = {false, false, false, false, false};
  private int results = 0;
  private Button[] images;
  private Button[] holdBanners;
  private ImageView resultsBanner;
  private HandValuesToStringMap hvtsm;
  private boolean showResultsBanner = false;

  /**
   * The view arrays start with null elements, so paint called before setCardImages, setHoldBanners
   * and setResultsBanner throws and ends in its catch block.
   */
  public Hand() {
    hvtsm = HandValuesToStringMap.getInstance();
    images = new Button[5];
    holdBanners = new Button[5];
    cards = new Card[size];
  }

  /**
   * Sets the card image views for the hand.
   * @param images
   */
  public final void setCardImages(final Button[] images) {
    // Keeps the caller's array itself, so later changes to that array show up on the next paint.
    this.images = images;
  }

  /**
   * Sets the HOLD banners for the hand.
   * @param holdBanners
   */
  public final void setHoldBanners(final Button[] holdBanners) {
    this.holdBanners = holdBanners;
  }

  /**
   * Set the image view for the result of the hand.
   * @param resultsBanner
   */
  public final void setResultsBanner(final ImageView resultsBanner) {
    this.resultsBanner = resultsBanner;
  }

  public final void showResultsBanner() {
    showResultsBanner = true;
  }

  public final void hideResultsBanner() {
    showResultsBanner = false;
  }

  public final void setResultsValue(final int value) {
    results = value;
  }

  public final boolean isHeld(final int i) {
    return isHeld[i];
  }

  public final void setCardAt(int i, Card c) {
    cards[i] = c;
  }

  /**
   * Clears all the cards in the hand.
   */
  public final void clearCards() {
    for (int i = 0; i < size; i++) {
      cards[i] = null;
      showCards[i] = false;
      isHeld[i] = false;
    }

    // A fresh array replaces the old one; results and showResultsBanner keep their values.
    cards = null;
    cards = new Card[size];
  }

  /**
   * Returns a specific card from the hand.
   * @param i Index of card to return, 0-4
   * @return Card object.
   */
  public final Card getCardAt(final int i) {
    return cards[i];
  }

  /**
   * All five slots must be filled, or getValue throws on null. Aces sort as 14, jokers as 15 or 17
   * and wild deuces as 16, so A, K, wild 2, first joker, K gives [13, 13, 14, 15, 16].
   */
  public final int[] getSortedValues() {
    final int[] vals = {0, 0, 0, 0, 0};
    for (int i = 0; i < size; i++) {
      vals[i] = getCardAt(i).getValue();
    }

    Arrays.sort(vals);

    return vals;
  }

  public int countJokers() {
    int jokerCount = 0;
    for (int i = 0; i < Hand.size; i++) {
      Card card = getCardAt(i);
      if (card.getSuite() == Card.JOKER) {
        jokerCount++;
      }
    }
    return jokerCount;
  }

  /**
   * Counts jokers and also deuces dealt as value 16, as Card.isWild decides; a plain deuce of
   * value 2 is not counted.
   */
  public int countWildCards() {
    int wildCount = 0;
    for (int i = 0; i < Hand.size; i++) {
      Card card = getCardAt(i);
      if (card.isWild()) {
        wildCount++;
      }
    }
    return wildCount;
  }

  /**
   * Paints the full Hand.
   */
  public final void paint() {
    try {
      for (int i = 0; i < size; i++) {
        if ((showCards[i]) && (cards[i] != null)) {
          String cardName = cards[i].fileString();
          ResourceMap map = ResourceMap.getInstance();
          // This throws if the file string has no resource. Any exception stops painting the rest
          // of the hand and is only logged.
          final int id = (Integer) map.get(cardName);
          images[i].setBackgroundResource(id);
        } else {
          // A hidden slot, or a shown slot with no card, gets the card back.
          images[i].setBackgroundResource(R.drawable.back);
        }

        if (isHeld[i]) {
          holdBanners[i].setVisibility(View.VISIBLE);
        } else {
          holdBanners[i].setVisibility(View.INVISIBLE);
        }
      }

      if (showResultsBanner) {

      	ResourceMap map = ResourceMap.getInstance();
      	// The result code maps to a name that must also be a ResourceMap key put by reload; a
      	// missing name or key gives null, which fails when unboxed, and the banner is not drawn.
      	final String idString = hvtsm.get(results);
      	final int id = (Integer) map.get(idString);
        resultsBanner.setBackgroundResource(id);
        resultsBanner.setVisibility(View.VISIBLE);
      } else {
        resultsBanner.setVisibility(View.INVISIBLE);
      }
    } catch (Exception ex) {
      Log.d(this.getClass().getName(), ex.getMessage());
    }
  }

  /**
   * Flips the held flag of slot card (0 to 4); whether the card is shown is not touched.
   */
  public void toggleVisibility(int card) {
    if (canToggleVisibility) {
      isHeld[card] = !(isHeld[card]);
    }
  }

  public void showCards() {
    for (int i = 0; i < size; i++) {
      showCards[i] = true;
    }
  }

  public void unHoldCards() {
    for (int i = 0; i < size; i++) {
      isHeld[i] = false;
    }
  }

  /**
   * Also clears holds, unlike showCards, which leaves them as they are.
   */
  public void hideCards() {
    for (int i = 0; i < size; i++) {
      showCards[i] = false;
      isHeld[i] = false;
    }
  }

  @Override
  public String toString() {
    String str = "";

    for (int i = 0; i < size; i++) {
      str += cards[i] + "  ";
    }

    return str;
  }

  /**
   * Writes 17 fields, each followed by '|': five card strings such as "h;1" for an ace, five shown
   * flags, five held flags, the banner flag and the result code. An empty slot is written as
   * "null", and loadStateInfo reads it back as a card with suite 'n' and value 0.
   */
  public String toPrefsString() {
	      StringBuilder sb = new StringBuilder(255);
	      
	      sb.append(cards[0]).append("|").append(cards[1]).
				  append("|").append(cards[2]).append("|").append(cards[3]).
				  append("|").append(cards[4]).append("|").append(showCards[0]).
				  append("|").append(showCards[1]).append("|").append(showCards[2]).
				  append("|").append(showCards[3]).append("|").append(showCards[4]).
				  append("|").append(isHeld[0]).append("|").append(isHeld[1]).append("|").
				  append(isHeld[2]).append("|").append(isHeld[3]).append("|").append(isHeld[4]).
				  append("|").
				  append(showResultsBanner).
				  append("|").
				  append(results).append("|");
	      
	      return sb.toString();
  }

  /**
   * Reads fields in the order toPrefsString writes them; StringTokenizer skips empty tokens, so
   * the trailing '|' is harmless. On a short or bad string, fields read before the failure keep
   * their new values.
   */
  public void loadStateInfo(String stateString) {
    try {
      // prepare the tokenizer for parsing the stateString
      StringTokenizer st =
          new StringTokenizer(stateString, "|");

      cards = new Card[size];
      cards[0] = new Card(st.nextToken());
      cards[1] = new Card(st.nextToken());
      cards[2] = new Card(st.nextToken());
      cards[3] = new Card(st.nextToken());
      cards[4] = new Card(st.nextToken());
      
      // Any token other than "true", ignoring case, reads as false.
      showCards[0] = Boolean.parseBoolean(st.nextToken());
      showCards[1] = Boolean.parseBoolean(st.nextToken());
      showCards[2] = Boolean.parseBoolean(st.nextToken());
      showCards[3] = Boolean.parseBoolean(st.nextToken());
      showCards[4] = Boolean.parseBoolean(st.nextToken());
      
      isHeld[0] = Boolean.parseBoolean(st.nextToken());
      isHeld[1] = Boolean.parseBoolean(st.nextToken());
      isHeld[2] = Boolean.parseBoolean(st.nextToken());
      isHeld[3] = Boolean.parseBoolean(st.nextToken());
      isHeld[4] = Boolean.parseBoolean(st.nextToken());

      showResultsBanner = Boolean.parseBoolean(st.nextToken());
      results = Integer.parseInt(st.nextToken());

    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
