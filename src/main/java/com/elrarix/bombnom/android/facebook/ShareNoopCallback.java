package com.elrarix.bombnom.android.facebook;

import com.facebook.q;

/**
 * Share results, including cancel and error, are ignored.
 */
final class ShareNoopCallback implements q {
    final FacebookManager manager;

    ShareNoopCallback(FacebookManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(Object result){

    }
}
