package com.elrarix.twiddle.core.hooks;

/**
 * Told whether a sign-in to Play games services succeeded or failed
 *
 */
public interface SignInListener {
    void onSignedIn();
    void onSignInFailed();
}
