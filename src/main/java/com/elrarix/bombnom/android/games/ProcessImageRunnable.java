/*
 * Turns the downloaded bitmap into a circular Image on the thread that runs it, which
 * ProfileImageLoader reaches through Gdx.app.postRunnable.
 */
package com.elrarix.bombnom.android.games;

import android.graphics.Bitmap;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Pixmap.Format;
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
        final Pixmap pixmap =
            new Pixmap( img.getWidth(),
                             img.getHeight(),
                             Format.RGBA8888 );
        img.copyPixelsToBuffer( pixmap.getPixels() );
        final com.badlogic.gdx.scenes.scene2d.ui.Image texture =
            new com.badlogic.gdx.scenes.scene2d.ui.Image(
                TextureUtils.createCircleMask(
                    pixmap, img.getWidth() / 2 ) );
        // The pixmap and bitmap are released once the mask is built. The texture is stored last
        // because compute returns as soon as it is non-null.
        pixmap.dispose();
        this.owner.holder.bitmap.recycle();
        this.owner.holder.texture = texture;
        TwiddleGame.logDebug( "Processed" );
    }
}
