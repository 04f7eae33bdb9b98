/*
 * Starts the Play Games image request for the owner's imageUri and hands the ImageLoadedListener
 * the result. ProfileImageLoader posts this step with runOnUiThread, because the request has to
 * begin on the main thread.
 */
package com.elrarix.bombnom.android.games;

import com.google.android.gms.common.images.ImageManager;

final class LoadImageRunnable
    implements Runnable
{
    final ProfileImageLoader owner;

    LoadImageRunnable( final ProfileImageLoader owner )
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        final ImageManager manager =
            ImageManager.create( this.owner.activity );
        final ImageLoadedListener listener =
            new ImageLoadedListener( this );
        final com.google.android.gms.common.images.ImageRequest imageRequest =
            new com.google.android.gms.common.images.ImageRequest( listener, this.owner.imageUri );
        // Fails with this message when run off the main thread, so the request below never starts
        // from a background thread.
        com.google.android.gms.common.internal.Asserts.checkMainThread(
            "ImageManager.loadImage() must be called in the main thread" );
        // The request runs directly on this thread, not through manager.loadImage.
        new com.google.android.gms.common.images.ImageRequestRunnable( manager, imageRequest ).run();
    }
}
