/*
 * A callback that ignores both outcomes, for callers that need no result.
 */
package com.elrarix.twiddle.core.online;

public final class NoOpCallback implements Callback {
    @Override
    public final void onSuccess(Object data) {
    }

    @Override
    public final void onFailure() {
    }
}
