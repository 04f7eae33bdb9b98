// Stand-in for the Facebook SDK's AppInviteDialog: showing it sends the invite, which is kept in sent.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.AppInviteContent;

import java.util.ArrayList;
import java.util.List;

public final class AppInviteDialog {
    /** Every invite sent, oldest first. */
    public static final List<AppInviteContent> sent = new ArrayList<>();

    public static boolean canShow() {
        return true;
    }

    public static void show(Activity activity, AppInviteContent content) {
        synchronized (sent) {
            sent.add(content);
        }
    }
}
