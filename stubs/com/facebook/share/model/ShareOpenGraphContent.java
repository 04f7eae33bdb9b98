// Stand-in for the Facebook SDK's ShareOpenGraphContent: an Open Graph story to share.
package com.facebook.share.model;

public final class ShareOpenGraphContent {
    public final ShareOpenGraphAction action;
    public final String previewPropertyName;

    ShareOpenGraphContent(m builder) {
        action = builder.action;
        previewPropertyName = builder.f;
    }
}
