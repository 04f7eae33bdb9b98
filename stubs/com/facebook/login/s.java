// Stand-in for the Facebook SDK's login result callback: reports the current token to the
// FacebookCallback when a login result comes back.
package com.facebook.login;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.q;

public final class s implements com.facebook.b.r.Callback {
    private final q callback;

    public s(r loginManager, q callback) {
        this.callback = callback;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        callback.a(AccessToken.a());
        return true;
    }
}
