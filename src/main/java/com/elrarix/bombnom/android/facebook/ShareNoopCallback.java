/*
 * Registered as the share dialog's result callback so share results are consumed; success does
 * nothing.
 */
package com.elrarix.bombnom.android.facebook;

import com.facebook.FacebookCallback;

final class ShareNoopCallback implements FacebookCallback {
    final FacebookManager manager;

    ShareNoopCallback(FacebookManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object result){

    }
}
