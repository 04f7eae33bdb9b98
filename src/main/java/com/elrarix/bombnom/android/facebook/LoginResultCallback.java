package com.elrarix.bombnom.android.facebook;

import com.badlogic.gdx.Gdx;
import com.facebook.FacebookCallback;
import com.elrarix.twiddle.core.online.Callback;

/**
 * Hands a login result to the callback of the login that asked for it, on the render thread since
 * the callbacks change the screen. A result without a token is a failed login.
 */
final class LoginResultCallback implements FacebookCallback {
    final FacebookManager manager;

    LoginResultCallback(FacebookManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(final Object result){
        final Callback callback = manager.loginCallback;
        manager.loginCallback = null;
        if (callback != null) {
            Gdx.app.postRunnable(() -> {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure();
                }
            });
        }
    }

}
