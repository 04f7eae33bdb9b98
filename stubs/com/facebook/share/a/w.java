// Stand-in for the Facebook SDK's ShareDialog: showing it shares the story, which is kept in shared.
package com.facebook.share.a;

import android.app.Activity;

import com.facebook.m;
import com.facebook.q;
import com.facebook.share.model.ShareOpenGraphContent;

import java.util.ArrayList;
import java.util.List;

public final class w {
    /** Every story shared, oldest first. */
    public static final List<ShareOpenGraphContent> shared = new ArrayList<>();

    public w(Activity activity) {
    }

    /** registerCallback */
    public void a(m callbackManager, q callback) {
    }

    /** canShow */
    public static boolean a(Class contentType) {
        return contentType == ShareOpenGraphContent.class;
    }

    /** show */
    public void a(ShareOpenGraphContent content) {
        synchronized (shared) {
            shared.add(content);
        }
    }
}
