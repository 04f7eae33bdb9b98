// Stand-in for the Facebook SDK's ShareDialog: showing it shares the story, which is kept in shared.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.ShareOpenGraphContent;

import java.util.ArrayList;
import java.util.List;

public final class ShareDialog {
    /** Every story shared, oldest first. */
    public static final List<ShareOpenGraphContent> shared = new ArrayList<>();

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback callback) {
    }

    public static boolean canShow(Class contentType) {
        return contentType == ShareOpenGraphContent.class;
    }

    public void show(ShareOpenGraphContent content) {
        synchronized (shared) {
            shared.add(content);
        }
    }
}
