// Stand-in for the Facebook SDK's AppInviteContent: the app link and preview image of an invite.
package com.facebook.share.model;

public final class AppInviteContent {
    public final String applinkUrl;
    public final String previewImageUrl;

    public AppInviteContent(b builder, byte unused) {
        applinkUrl = builder.a;
        previewImageUrl = builder.b;
    }
}
