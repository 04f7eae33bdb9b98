// Stand-in for the Facebook SDK's AccessToken: the token of the signed-in user, held in memory.
package com.facebook;

import java.util.Collection;

public final class AccessToken {
    private static AccessToken current;

    /** The permissions granted at login. */
    public final Collection<String> permissions;

    public AccessToken(Collection<String> permissions) {
        this.permissions = permissions;
    }

    /** getCurrentAccessToken: null while logged out. */
    public static AccessToken a() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }
}
