// Stand-in for the Facebook SDK's login result callback: registered with a callback manager, it
// reports a login result to the FacebookCallback, the token when the login succeeded, else null.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.q;

public final class s implements com.facebook.b.r.Callback {
    private final q callback;

    public s(r loginManager, q callback) {
        this.callback = callback;
        loginManager.callback = this;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        callback.a(resultCode == Activity.RESULT_OK ? AccessToken.a() : null);
        return true;
    }
}
