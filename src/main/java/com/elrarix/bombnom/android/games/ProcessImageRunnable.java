package com.elrarix.bombnom.android.games;

import android.graphics.Bitmap;

import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.graphics.q;
import com.elrarix.twiddle.core.TextureUtils;
import com.elrarix.twiddle.core.TwiddleGame;

final class ProcessImageRunnable
    implements Runnable
{
    final ProfileImageLoader owner;

    ProcessImageRunnable( final ProfileImageLoader owner )
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        TwiddleGame.logDebug( "Processing image" );
        final Bitmap img = this.owner.holder.bitmap;
        // The pixmap copies the bitmap's size in RGBA8888, 4 bytes per pixel. A 96x96 image needs
        // a 36864-byte buffer for copyPixelsToBuffer.
        final o pixmap =
            new o( img.getWidth(),
                             img.getHeight(),
                             q.RGBA8888 );
        img.copyPixelsToBuffer( pixmap.c() );
        final com.badlogic.gdx.h.a.b.j texture =
            new com.badlogic.gdx.h.a.b.j(
                TextureUtils.createCircleMask(
                    pixmap, img.getWidth() / 2 ) );
        pixmap.dispose();
        // The bitmap is recycled before the texture is published, because compute() stops waiting
        // once texture is non-null.
        this.owner.holder.bitmap.recycle();
        this.owner.holder.texture = texture;
        TwiddleGame.logDebug( "Processed" );
    }
}
