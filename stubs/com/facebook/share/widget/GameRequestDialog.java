// Stand-in for the Facebook SDK's GameRequestDialog: showing it sends the request, which is kept
// in sent, and reports the request id and recipients to the registered callback.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;
import java.util.List;

public final class GameRequestDialog {
    public static final class Result {
        public final String requestId;
        public final List<String> requestRecipients;

        Result(String requestId, List<String> recipients) {
            this.requestId = requestId;
            requestRecipients = recipients;
        }
    }

    /** Every request sent, oldest first. */
    public static final List<GameRequestContent> sent = new ArrayList<>();

    private FacebookCallback callback;

    public GameRequestDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback callback, int requestCode) {
        this.callback = callback;
    }

    public void show(GameRequestContent content) {
        String requestId;
        synchronized (sent) {
            sent.add(content);
            requestId = String.valueOf(sent.size());
        }
        if (callback != null) {
            callback.onSuccess(new Result(requestId, content.recipients));
        }
    }
}
