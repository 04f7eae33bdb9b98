// Stand-in for the Facebook SDK's ShareOpenGraphContent.Builder.
package com.facebook.share.model;

public final class m {
    /** previewPropertyName */
    public String f;
    ShareOpenGraphAction action;

    /** setAction */
    public m a(ShareOpenGraphAction action) {
        this.action = action;
        return this;
    }

    /** build */
    public ShareOpenGraphContent a() {
        return new ShareOpenGraphContent(this);
    }
}
