// Stand-in for Play services' ImageManager load runnable: runs one image request.
package com.google.android.gms.common.images;

public final class ImageRequestRunnable implements Runnable {
    private final ImageManager manager;
    private final ImageRequest request;

    public ImageRequestRunnable(ImageManager manager, ImageRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void run() {
        manager.load(request);
    }
}
