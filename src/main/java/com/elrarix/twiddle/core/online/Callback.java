/*
 * Reports an async outcome: success with untyped data, or failure without any data.
 */
package com.elrarix.twiddle.core.online;

public interface Callback {
    void onSuccess(Object data);
    void onFailure();
}
