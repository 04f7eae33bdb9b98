// Stand-in for the Facebook SDK's CallbackManager.
package com.facebook;

import android.content.Intent;

public interface m {
    /** onActivityResult: true when a callback is registered for the request code. */
    boolean a(int requestCode, int resultCode, Intent data);
}
