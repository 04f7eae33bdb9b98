// Stand-in for Play services' Asserts (checkMainThread).
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Asserts {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
