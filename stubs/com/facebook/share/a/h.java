// Stand-in for the Facebook SDK's GameRequestDialog: showing it sends the request, which is kept
// in sent, and reports the request id and recipients to the registered callback.
package com.facebook.share.a;

import android.app.Activity;

import com.facebook.m;
import com.facebook.q;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;
import java.util.List;

public final class h {
    /** Every request sent, oldest first. */
    public static final List<GameRequestContent> sent = new ArrayList<>();

    private q callback;

    public h(Activity activity) {
    }

    /** registerCallback */
    public void a(m callbackManager, q callback, int requestCode) {
        this.callback = callback;
    }

    /** show */
    public void a(GameRequestContent content) {
        String requestId;
        synchronized (sent) {
            sent.add(content);
            requestId = String.valueOf(sent.size());
        }
        if (callback != null) {
            callback.a(new k(requestId, content.recipients));
        }
    }
}
