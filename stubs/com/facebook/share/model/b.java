// Stand-in for the Facebook SDK's AppInviteContent.Builder.
package com.facebook.share.model;

public final class b {
    /** applinkUrl */
    public String a;
    /** previewImageUrl */
    public String b;
}
