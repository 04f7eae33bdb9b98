// Stand-in for the Facebook SDK's CallbackManagerImpl: hands activity results to the callback
// registered for their request code.
package com.facebook.b;

import android.content.Intent;

import com.facebook.m;

import java.util.HashMap;
import java.util.Map;

public final class r implements m {
    /** CallbackManagerImpl.Callback */
    public interface Callback {
        boolean a(int resultCode, Intent data);
    }

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    /** registerCallback */
    public void b(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean a(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.a(resultCode, data);
    }
}
