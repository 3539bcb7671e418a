/*
 * Runs the betting and dealing cycle of a single-hand video poker game and keeps the credit
 * balance. Bet presses move credits from balance into the bet; reaching MAX_BET, or a
 * playButtonPressed between rounds, calls beginPlay to deal five cards. The next playButtonPressed
 * calls finishPlay, which draws over unheld cards, evaluates and pays the hand and plays a sound.
 * The hand and deck are the activity's static objects, and the evaluator is a static field shared
 * by every instance.
 */
package selmefen.videopoker;

import android.util.Log;

import java.util.Random;
import java.util.StringTokenizer;

import selmefen.sound.Sound;
import selmefen.videopoker.common.Deck;
import selmefen.videopoker.common.Hand;
import selmefen.videopoker.common.SASConstants;
import selmefen.videopoker.handevaluation.BonusPokerEvaluator;
import selmefen.videopoker.handevaluation.DeucesAndJokerPokerEvaluator;
import selmefen.videopoker.handevaluation.DeucesWildPokerEvaluator;
import selmefen.videopoker.handevaluation.DoubleBonusPokerEvaluator;
import selmefen.videopoker.handevaluation.DoubleJokerPokerEvaluator;
import selmefen.videopoker.handevaluation.HandEvaluator;
import selmefen.videopoker.handevaluation.JacksOrBetterEvaluator;
import selmefen.videopoker.handevaluation.JokerPokerEvaluator;
import selmefen.videopoker.handevaluation.TensOrBetterEvaluator;
import selmefen.videopoker.statistics.Statistics;

public class GameLogic implements SASConstants
{
    private static Random            random = new Random();
    /**
     * Static, so a game type set through any instance is what every instance evaluates and pays
     * with.
     */
    public static HandEvaluator      eval = new JacksOrBetterEvaluator();

    VideoPokerActivity               controller = null;

    private int                      hand1bet = 0;
    private int                      hand1Results = 0;

    private int                      currentBet = 0;
    private int                      previousBet = 0;
    private int                      lastWin = 0;
    private int                      balance = 0;

    private boolean                  gameIsBeingPlayed = false;
    private boolean                  canChangeGames = true;

    /**
     * Treated as ordered levels: finishPlay compares it with WIN_NO_HELP, WIN_MORE_OFTEN and
     * WIN_MOST, and each level above one of them adds one chance to redraw a losing hand.
     */
    private int winFrequency = WIN_MORE_OFTEN;

    public final void setWinFrequency(int wf)
    {
        this.winFrequency = wf;
    }

    public final int getWinFrequency()
    {
        return winFrequency;
    }

    Hand      hand1;
    Deck      deck;

    public GameLogic(VideoPokerActivity controller)
    {
        this.controller = controller;
        // These fields reference the activity's shared objects, so cards dealt here are the same
        // ones seen through VideoPokerActivity.hand1 and deck.
        hand1 = VideoPokerActivity.hand1;
        deck = VideoPokerActivity.deck;
        balance = 0;
    }

    public boolean canChangeGames()
    {
        return this.canChangeGames;
    }

    public String getEvaluatorName()
    {
        return GameLogic.eval.evaluatorNameString();
    }

    /**
     * Sets the evaluator and deck type as a pair; a type that matches no branch leaves both
     * unchanged.
     */
    public void setGameType(int type)
    {
        if (type == EVAL_JACKS_OR_BETTER)
        {
            eval = new JacksOrBetterEvaluator();
            deck.setDeckType( Deck.NORMAL );
        }
        else if (type == EVAL_TENS_OR_BETTER)
        {
            eval = new TensOrBetterEvaluator();
            deck.setDeckType( Deck.NORMAL );
        }
        else if (type == EVAL_BONUS_POKER)
        {
            eval = new BonusPokerEvaluator();
            deck.setDeckType( Deck.NORMAL );
        }
        else if (type == EVAL_DOUBLE_BONUS_POKER)
        {
            eval = new DoubleBonusPokerEvaluator();
            deck.setDeckType( Deck.NORMAL );
        }
        else if (type == EVAL_JOKER_POKER)
        {
            eval = new JokerPokerEvaluator();
            deck.setDeckType( Deck.ONE_JOKER );
        }
        else if (type == EVAL_DOUBLE_JOKER_POKER)
        {
            eval = new DoubleJokerPokerEvaluator();
            deck.setDeckType( Deck.TWO_JOKERS );
        }
        else if (type == EVAL_DEUCES_WILD)
        {
            eval = new DeucesWildPokerEvaluator();
            deck.setDeckType( Deck.DEUCES_WILD );
        }
        else if (type == EVAL_DEUCES_AND_JOKER)
        {
            eval = new DeucesAndJokerPokerEvaluator();
            deck.setDeckType( Deck.DEUCES_AND_JOKER );
        }
    }

    public final int getGameType()
    {
        return eval.getGameType();
    }

    public final String getGameTypeString()
    {
        return eval.evaluatorNameString();
    }

    public final boolean gameIsOver()
    {
        return !gameIsBeingPlayed;
    }

    /**
     * One press alternates between dealing and drawing, and gameIsBeingPlayed tells which half of
     * the round is due.
     */
    public final void playButtonPressed()
    {
        if (!gameIsBeingPlayed)
            beginPlay();
        else
            finishPlay();
    }

    public final void dealHands()
    {
        deck.shuffle();

        hand1.setCardAt(0, deck.getNextRandomCard() );
        hand1.setCardAt(1, deck.getNextRandomCard() );
        hand1.setCardAt(2, deck.getNextRandomCard() );
        hand1.setCardAt(3, deck.getNextRandomCard() );
        hand1.setCardAt(4, deck.getNextRandomCard() );

        hand1.unHoldCards();

        hand1.showCards();

        controller.doDraw();
    }

    /**
     * Raises the bet straight to MAX_BET and deals. If a partial bet is already on, only the
     * difference is charged: with 2 credits bet, balance changes by 2 - MAX_BET.
     */
    public final void maxBetButtonPressed()
    {
        if (balance < MAX_BET)
        {
            controller.startResetCreditsDialog();
        }
        controller.disableBet1Button();
        controller.disableMaxBetButton();
        controller.enableDealButton();
        if (currentBet == 0)
        {
            balance -= MAX_BET;
            currentBet = MAX_BET;
        }
        else
        {
            balance += currentBet - MAX_BET;
            currentBet = MAX_BET;
        }

        hand1bet = MAX_BET;

        previousBet = hand1bet;

        beginPlay();
    }

    /**
     * Moves one credit from balance to the bet per press. Reaching MAX_BET deals at once, and
     * beginPlay then disables this button.
     */
    public final void bet1ButtonPressed()
    {
        // hand1bet still holds the last round's bet until the first press of a new round clears
        // it.
        if (currentBet == 0)
        {
            hand1bet = 0;
        }
        currentBet++;
        balance--;

        if (1 == currentBet)
        {
            controller.setCardBacks();
        }

        controller.enableDealButton();

        // Cards cannot be toggled while betting; beginPlay turns toggling back on after the deal.
        Hand.canToggleVisibility = false;
        controller.hideHoldBanners();
        controller.hideAllResults();

        hand1bet++;

        controller.updateBetLabel();
        controller.updateCreditsValue();

        previousBet = hand1bet;
        
        if (currentBet == MAX_BET)
        {
            beginPlay();
        }
    }

    private final void resetHands()
    {
        hand1.clearCards();

        deck.shuffle();
    }

    /**
     * Must run before any draw: it locks game changes until finishPlay and sets gameIsBeingPlayed,
     * so that the next playButtonPressed reaches finishPlay.
     */
    private final void beginPlay()
    {
        canChangeGames = false;
        resetHands();
        hand1.hideResultsBanner();

        gameIsBeingPlayed = true;
        controller.hideHoldBanners();
        controller.disableMaxBetButton();
        controller.disableBet1Button();
        controller.hideAllResults();

        Hand.canToggleVisibility = true;

        dealHands();
    }

    private final void finishPlay()
    {
        canChangeGames = true;
        // Rebuilt from zero each round, so a payout is never added twice.
        lastWin = 0;

        setHoldCardsWithNewCards();

        // -On a losing hand, higher win frequencies get extra chances to redraw.
        hand1Results = eval.evaluateHand(hand1);
        // Each extra chance succeeds 33 times in 100 and again draws fresh cards into the unheld
        // slots while held cards stay. A stage runs only if the hand still pays nothing, so the
        // top level can try up to three more times.
        if (hand1Results == iNOTHING)
        {
            if (winFrequency > WIN_NO_HELP && random.nextInt(100) < 33)
            {
                setHoldCardsWithNewCards();
                hand1Results = eval.evaluateHand(hand1);
            }
            if (hand1Results == iNOTHING)
            {
                if (winFrequency > WIN_MORE_OFTEN && random.nextInt(100) < 33)
                {
                    setHoldCardsWithNewCards();
                    hand1Results = eval.evaluateHand(hand1);
                }
                if (hand1Results == iNOTHING)
                {
                    if (winFrequency > WIN_MOST && random.nextInt(100) < 33)
                    {
                        setHoldCardsWithNewCards();
                        hand1Results = eval.evaluateHand(hand1);
                    }
                }
            }
        }
        hand1.showCards();
        
        hand1.showResultsBanner();
        hand1.setResultsValue(hand1Results);

        Statistics.getInstance().addStat(eval.getGameType(), hand1Results);

        // The payout depends on the hand result and hand1bet, which holds the whole bet for this
        // single hand.
        int hand1Payout = eval.payout(hand1Results, hand1bet);

        lastWin += hand1Payout;

        controller.showBetResults();

        // previousBet keeps this round's bet for getLastBet, and zeroing currentBet makes the next
        // bet press start a new round.
        previousBet = currentBet;
        currentBet = 0;

        balance += lastWin;

        maybePlaySomeSound();

        controller.enableMaxBetButton();
        controller.enableBet1Button();

        Hand.canToggleVisibility = false;

        controller.disableDealButton();
        gameIsBeingPlayed = false;

        controller.hideHoldBanners();
        controller.doDraw();
    }

    private final void maybePlaySomeSound()
    {
        // Wins over 89 credits play BIG_WIN once. Smaller wins loop the win sound for 50 ms per
        // credit, e.g. a 10-credit win gives 500 ms. A zero win plays nothing.
        if (lastWin > 89)
        {
            Sound.getInstance().play(Sound.BIG_WIN);
        }
        else if (lastWin > 0)
        {
            Sound.getInstance().play(Sound.WIN, (lastWin * 50));
        }
        controller.resetHoldCount();
    }

    private final void setHoldCardsWithNewCards()
    {
        // Cards come from the deck in slot order, so each call uses one card per unheld slot.
        for(int i = 0; i < Hand.size; i++)
        {
            if ( !hand1.isHeld(i)  )
            {
                hand1.setCardAt(i, deck.getNextRandomCard());
            }
        }
    }

    public final void setBalance(int balance)
    {
        this.balance = balance;
    }

    public final int getBalance()
    {
        return balance;
    }

    public final int getLastWin()
    {
        return lastWin;
    }

    public final int getLastBet()
    {
        return previousBet;
    }

    public final int getHand1Bet()
    {
        return hand1bet;
    }

    public final int getHand1Results()
    {
        return hand1Results;
    }

    public Hand getHand1()
    {
        return hand1;
    }

    public int getCurrentGame()
    {
        return eval.getGameType();
    }

    // Returns all the important data used in the game
    // so that it can be saved for later recall.
    public String toPrefsString()
    {
        // The field order must match loadStateInfo. The hand and controller strings are each read
        // back as a single token, so they must not contain commas. The trailing comma does no
        // harm, because StringTokenizer skips empty tokens.
        StringBuilder sb = new StringBuilder(255);

        sb
            .append( winFrequency ).append(",")

            .append( hand1bet ).append(",")
            .append( hand1Results ).append(",")

            .append( currentBet ).append(",")
            .append( previousBet ).append(",")
            .append( lastWin ).append(",")
            .append( balance ).append(",")
            .append( gameIsBeingPlayed).append(",");

        // -Card information
        sb.append( hand1.toPrefsString() ).append(",");

        sb.append( controller.toPrefsString() ).append(",");

        sb.append(  Sound.useSound() ).append(",");

        Log.i("GameLogic toPrefsString", sb.toString());

        return sb.toString();
    }

    public void loadStateInfo(String stateString)
    {
        StringTokenizer st;
        try
        {
            // An empty string throws on the first nextToken and ends in the catch, the same as a
            // short save.
            if (stateString == null)
                stateString = "";

            st = new StringTokenizer(stateString, ",");

            // Fields are assigned as they are parsed. If a later token fails, the fields before it
            // keep their loaded values and the rest keep their old ones.
            winFrequency = Integer.parseInt( st.nextToken() );

            hand1bet    = Integer.parseInt( st.nextToken() );

            hand1Results = Integer.parseInt( st.nextToken() );

            currentBet    = Integer.parseInt( st.nextToken() );
            previousBet    = Integer.parseInt( st.nextToken() );
            lastWin = Integer.parseInt( st.nextToken() );
            balance = Integer.parseInt( st.nextToken() );
            gameIsBeingPlayed = Boolean.parseBoolean( st.nextToken() );

            hand1.loadStateInfo(st.nextToken());

            controller.loadStateInfo(st.nextToken());

        }
        catch (Exception ex)
        {
            // Returning here skips the sound token, so Sound's flag stays as it was.
            ex.printStackTrace();
            // -The saved data is missing or corrupt.
            return;
        }
        
        try
        {
        	// parseBoolean returns false for anything but a case-insensitive "true", so a garbled
        	// token turns sound off instead of failing.
        	boolean useSound = Boolean.parseBoolean(st.nextToken());
	        Sound.useSound( useSound );
        }
        catch (Exception ex)
        {
	        // -We'll assume that we're backwards compatible, so the load of the
	        // previous save didn't make this token, thus we'll use the
	        // default sound usage value.
        }
    }

}
