// Stand-in for Play services' image request that reports to an OnImageLoadedListener.
package com.google.android.gms.common.images;

import android.net.Uri;

public final class ImageRequest {
    final ImageManager.OnImageLoadedListener listener;
    final Uri uri;

    public ImageRequest(ImageManager.OnImageLoadedListener listener, Uri uri) {
        this.listener = listener;
        this.uri = uri;
    }
}
