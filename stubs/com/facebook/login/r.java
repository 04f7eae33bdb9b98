// Stand-in for the Facebook SDK's LoginManager: logging in grants the asked permissions at once,
// keeps the token until logging out, and reports the login to the registered login callback on
// the main thread.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;

import java.util.ArrayList;
import java.util.Collection;

public final class r {
    private static final r instance = new r();

    /** The login callback registered last. */
    s callback;

    /** getInstance */
    public static r a() {
        return instance;
    }

    /** logInWithReadPermissions */
    public void a(Activity activity, Collection<String> permissions) {
        AccessToken.setCurrentAccessToken(new AccessToken(new ArrayList<>(permissions)));
        final s loginCallback = callback;
        if (loginCallback != null) {
            new Handler(Looper.getMainLooper()).post(() -> loginCallback.a(Activity.RESULT_OK, null));
        }
    }

    /** logOut */
    public static void b() {
        AccessToken.setCurrentAccessToken(null);
    }
}
