package com.elrarix.twiddle.core.platform;

import com.elrarix.twiddle.core.hooks.SignInListener;
import com.elrarix.twiddle.core.hooks.PlayGames;
import com.elrarix.twiddle.core.online.Callback;

/**
 * Never signed in and never connecting. No player name or image is given, and the callback and the
 * SignInListener passed in are never invoked.
 */
public final class NullPlayGames implements PlayGames {

    @Override
    public final String getPlayerName() {
        return null;
    }

    @Override
    public final com.badlogic.gdx.utils.async.AsyncResult loadPlayerImage(final Callback callback) {
        return null;
    }

    @Override
    public final boolean isSignedIn() {
        return false;
    }

    @Override
    public final boolean isConnecting() {
        return false;
    }

    @Override
    public final void signIn(final SignInListener listener) {
    }
}
