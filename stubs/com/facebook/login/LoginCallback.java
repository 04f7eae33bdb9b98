// Stand-in for the Facebook SDK's login result callback: registered with a callback manager, it
// reports a login result to the FacebookCallback, the token when the login succeeded, else null.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;

public final class LoginCallback implements com.facebook.internal.CallbackManagerImpl.Callback {
    private final FacebookCallback callback;

    public LoginCallback(LoginManager loginManager, FacebookCallback callback) {
        this.callback = callback;
        loginManager.callback = this;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        callback.onSuccess(resultCode == Activity.RESULT_OK ? AccessToken.getCurrentAccessToken() : null);
        return true;
    }
}
