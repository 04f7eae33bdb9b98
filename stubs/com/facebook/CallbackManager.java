// Stand-in for the Facebook SDK's CallbackManager.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /** True when a callback is registered for the request code. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
