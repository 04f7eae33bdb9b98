// Stand-in for the Facebook SDK's CallbackManagerImpl.RequestCodeOffset.
package com.facebook.b;

public enum t {
    Login;

    /** toRequestCode */
    public int a() {
        return 64206 + ordinal();
    }
}
