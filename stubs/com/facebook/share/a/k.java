// Stand-in for the Facebook SDK's GameRequestDialog.Result.
package com.facebook.share.a;

import java.util.List;

public final class k {
    /** requestId */
    public final String a;
    /** recipient ids */
    public final List<String> b;

    k(String requestId, List<String> recipients) {
        a = requestId;
        b = recipients;
    }
}
