package com.elrarix.bombnom.android.facebook;

import com.facebook.q;

/**
 * Login results are ignored. It exists so the login callback registration has a receiver.
 */
final class FacebookNoopCallback implements q {
    final FacebookManager manager;

    FacebookNoopCallback(FacebookManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(Object result){

    }

}
