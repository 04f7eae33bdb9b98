// Stand-in for Play services' ImageManager load runnable: runs one image request.
package com.google.android.gms.common.images;

public final class d implements Runnable {
    private final ImageManager manager;
    private final h request;

    public d(ImageManager manager, h request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void run() {
        manager.load(request);
    }
}
