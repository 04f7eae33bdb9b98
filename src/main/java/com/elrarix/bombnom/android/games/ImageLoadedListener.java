package com.elrarix.bombnom.android.games;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.common.images.ImageManager;

/**
 * Hands the loaded player image to the owner's holder. Nothing is set when the image could not be
 * loaded, so the loader's timeout falls back to the default image.
 */
final class ImageLoadedListener
    implements ImageManager.OnImageLoadedListener
{
    final LoadImageRunnable owner;

    ImageLoadedListener( final LoadImageRunnable owner )
    {
        this.owner = owner;
    }

    @Override
    public void onImageLoaded( final Uri uri, final Drawable drawable, final boolean isRequestedDrawable )
    {
        if( drawable instanceof BitmapDrawable ){
            this.owner.owner.holder.bitmap = ((BitmapDrawable)drawable).getBitmap();
        }
    }
}
