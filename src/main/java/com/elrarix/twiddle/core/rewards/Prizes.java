/*
 * Derives spin and life availability from timestamps in GameState, where 0 means none is set yet.
 * claimLife regenerates lives at one per 900000 ms (15 minutes) up to a cap of 8. spin hands out
 * the prize table in turn, at most once per 24 hours, and stores the next index in GameState.
 */
package com.elrarix.twiddle.core.rewards;

import com.elrarix.bombnom.model.Balance;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * Hands out the daily spin prize and the regenerating lives
 *
 */
public final class Prizes {

    /**
     * Prizes handed out in order; the stored index picks one and wraps back to the first after the
     * last.
     */
    private static final Prize[] PRIZES = {
            new Prize( PrizeType.COINS, 300 ),
            new Prize( PrizeType.COINS, 600 ),
            new Prize( PrizeType.SPINNER, 1 )
    };

    public static boolean isSpinReady() {
        final long nextSpinAt = GameState.getNextSpinTime();
        final long now = System.currentTimeMillis();
        return nextSpinAt == 0 || now > nextSpinAt; 
    }

    public static boolean isLifeClaimable() {
        final long nextLifeAt = GameState.getNextLifeTime();
        final long now = System.currentTimeMillis();
        return ( nextLifeAt == 0 || now > nextLifeAt ) && GameState.getLives() < 8;
    }
    
    /**
     * Returns the new life count, or 0 when no life can be claimed. Example: with 4 lives and the
     * due time 31 minutes past, 2 whole periods + 1 + 4 gives 7 lives and a new due time 15
     * minutes from now.
     */
    public static int claimLife() {
        int lives = 8;
        if ( isLifeClaimable() ) {
            TwiddleGame.logDebug( "Claiming life!" );
            long nextLifeAt = GameState.getNextLifeTime();
            final long now = System.currentTimeMillis();
            if ( nextLifeAt != 0 ) {
                //One life per 15 minutes since the last one was due
                final int newLifeCount = (int)( ( now - nextLifeAt ) / 900000L ) + 1 + GameState.getLives();
                // If the count would pass 8, lives becomes the initial 8 and the stored due time
                // is left as it was.
                if ( newLifeCount <= 8 ) {
                    lives = newLifeCount;
                    nextLifeAt = now + 900000L;
                }
            } else {
                // No due time stored yet: lives are set to the full 8 and the next one is due in
                // 15 minutes.
                nextLifeAt = now + 900000L;
            }
            GameState.setNextLifeTime( nextLifeAt );
            GameState.setLives( lives );
        } else {
            lives = 0;
        }
        return lives;
    }
    
    public static Prize spin() {
        if ( isSpinReady() ) {
            int prizeIndex = GameState.getNextPrize();
            final Prize prize;
            // An index beyond the table falls back to the last prize.
            if ( prizeIndex >= PRIZES.length ) {
                prize = PRIZES[PRIZES.length-1];
            } else {
                prize = PRIZES[prizeIndex];
            }
            // Only coins are credited here; other prize types are returned for the caller to
            // handle.
            switch ( prize.type ) {
                case COINS:
                    Balance curBalance = GameState.getCoins();
                    // A missing balance starts from a new Balance before the coins are added.
                    if ( curBalance == null ) {
                        curBalance = new Balance();
                    }
                    curBalance.freeForBalance += prize.amount;
                    GameState.setCurrency( curBalance );
                    break;
                default:
                    
            }
            long nextSpinAt = System.currentTimeMillis()+24*60*60*1000;
            prizeIndex++;
            if ( prizeIndex == PRIZES.length ) {
                prizeIndex = 0;
            }
            GameState.setNextSpinTime( nextSpinAt );
            GameState.setNextPrize( prizeIndex );
            return prize;
        }
        return null;
    }
    
}
