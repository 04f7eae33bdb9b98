package com.elrarix.twiddle.core.platform;

import com.elrarix.twiddle.core.board.Round;
import com.elrarix.twiddle.core.hooks.GameCallbacks;
import com.elrarix.twiddle.core.match.ResultInfo;
import com.elrarix.twiddle.core.online.Callback;

/**
 * Every event is dropped. The callback passed to onTypeEvent is never invoked.
 */
public final class NoOpGameCallbacks implements GameCallbacks {

    @Override
    public final void onStart() {
    }

    @Override
    public final void onBombLaid(final int intValue) {
    }

    @Override
    public final void onTypeEvent(final Callback callback) {
    }

    @Override
    public final void onItemEvent(final ResultInfo result, final Round round, final boolean standalone, final int matchCount) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onCountEvent(final int itemCount) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void showQuests() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onRefresh() {
    }
}
