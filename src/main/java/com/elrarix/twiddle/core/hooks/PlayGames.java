package com.elrarix.twiddle.core.hooks;

import com.elrarix.twiddle.core.online.Callback;

/**
 * Sign-in to Play games services and the signed-in player
 *
 */
public interface PlayGames {

    /**
     * Returns the name of the signed-in player
     */
    String getPlayerName();
    
    /**
     * Loads the player's image; the callback gets it
     */
    com.badlogic.gdx.utils.async.AsyncResult loadPlayerImage(final Callback callback);

    /**
     * If the player is signed in
     */
    boolean isSignedIn();

    /**
     * If a sign-in is under way
     */
    boolean isConnecting();

    /**
     * Starts a sign-in and sets the SignInListener told of its outcome
     */
    void signIn(SignInListener listener);
}
