// Stand-in for the Facebook SDK's AppInviteContent: the app link and preview image of an invite.
package com.facebook.share.model;

public final class AppInviteContent {
    public static final class Builder {
        public String applinkUrl;
        public String previewImageUrl;
    }

    public final String applinkUrl;
    public final String previewImageUrl;

    public AppInviteContent(Builder builder, byte unused) {
        applinkUrl = builder.applinkUrl;
        previewImageUrl = builder.previewImageUrl;
    }
}
