// Stand-in for the Facebook SDK's AccessToken: the token of the signed-in user, kept in the install's
// preferences as the SDK keeps it on the device, so a start whose install holds one is logged in.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class AccessToken {
    private static final String PREFERENCES = "com.facebook.AccessTokenManager.SharedPreferences";
    private static final String PERMISSIONS = "permissions";

    private static AccessToken current;
    private static boolean loaded;

    /** The permissions granted at login. */
    public final Collection<String> permissions;

    public AccessToken(Collection<String> permissions) {
        this.permissions = permissions;
    }

    /** Null while logged out. */
    public static synchronized AccessToken getCurrentAccessToken() {
        if (!loaded) {
            loaded = true;
            Set<String> permissions = preferences().getStringSet(PERMISSIONS, null);
            current = permissions == null ? null : new AccessToken(new ArrayList<>(permissions));
        }
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken token) {
        loaded = true;
        current = token;
        SharedPreferences.Editor editor = preferences().edit();
        if (token == null) {
            editor.remove(PERMISSIONS);
        } else {
            editor.putStringSet(PERMISSIONS, new HashSet<>(token.permissions));
        }
        editor.commit();
    }

    private static SharedPreferences preferences() {
        return ActivityThread.currentApplication().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
