// Stand-in for the Facebook SDK's AppInviteDialog: showing it sends the invite, which is kept in sent.
package com.facebook.share.a;

import android.app.Activity;

import com.facebook.share.model.AppInviteContent;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    /** Every invite sent, oldest first. */
    public static final List<AppInviteContent> sent = new ArrayList<>();

    /** canShow */
    public static boolean d() {
        return true;
    }

    /** show */
    public static void a(Activity activity, AppInviteContent content) {
        synchronized (sent) {
            sent.add(content);
        }
    }
}
