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

public final class LoginManager {
    private static final LoginManager instance = new LoginManager();

    /** The login callback registered last. */
    LoginCallback callback;

    public static LoginManager getInstance() {
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken.setCurrentAccessToken(new AccessToken(new ArrayList<>(permissions)));
        final LoginCallback loginCallback = callback;
        if (loginCallback != null) {
            new Handler(Looper.getMainLooper()).post(() -> loginCallback.onActivityResult(Activity.RESULT_OK, null));
        }
    }

    public static void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
