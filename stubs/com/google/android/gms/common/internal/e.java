// Stand-in for Play services' Asserts (checkMainThread).
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class e {
    public static void a(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
