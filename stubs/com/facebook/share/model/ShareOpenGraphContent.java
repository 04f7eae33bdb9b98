// Stand-in for the Facebook SDK's ShareOpenGraphContent: an Open Graph story to share.
package com.facebook.share.model;

public final class ShareOpenGraphContent {
    public static final class Builder {
        /**
         * Set directly, where the SDK builder has setPreviewPropertyName.
         */
        public String previewPropertyName;
        ShareOpenGraphAction action;

        public Builder setAction(ShareOpenGraphAction action) {
            this.action = action;
            return this;
        }

        public ShareOpenGraphContent build() {
            return new ShareOpenGraphContent(this);
        }
    }

    public final ShareOpenGraphAction action;
    public final String previewPropertyName;

    ShareOpenGraphContent(Builder builder) {
        action = builder.action;
        previewPropertyName = builder.previewPropertyName;
    }
}
