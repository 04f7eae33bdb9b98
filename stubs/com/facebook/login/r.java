// Stand-in for the Facebook SDK's LoginManager: logging in grants the asked permissions at once
// and keeps the token until logging out.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;

import java.util.ArrayList;
import java.util.Collection;

public final class r {
    private static final r instance = new r();

    /** getInstance */
    public static r a() {
        return instance;
    }

    /** logInWithReadPermissions */
    public void a(Activity activity, Collection<String> permissions) {
        AccessToken.setCurrentAccessToken(new AccessToken(new ArrayList<>(permissions)));
    }

    /** logOut */
    public static void b() {
        AccessToken.setCurrentAccessToken(null);
    }
}
