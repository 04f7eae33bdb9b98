package com.elrarix.twiddle.core.hooks;

import com.elrarix.twiddle.core.board.Round;
import com.elrarix.twiddle.core.online.Callback;
import com.elrarix.twiddle.core.match.ResultInfo;

/**
 * Callbacks for game events
 *
 */
public interface GameCallbacks {

    void onStart();
    void onBombLaid(final int intValue);
    void onTypeEvent(final Callback callback);
    void onItemEvent(final ResultInfo result, final Round round, final boolean standalone, final int matchCount);
    void onStop();
    void onCountEvent(final int itemCount);
    void onPause();
    void showQuests();
    void onFinish();
    void onReset();
    void onRefresh();
}
