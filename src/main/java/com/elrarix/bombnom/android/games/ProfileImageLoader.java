package com.elrarix.bombnom.android.games;

import android.net.Uri;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.android.TwiddleActivity;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.online.Callback;
import com.elrarix.twiddle.core.online.SafeTask;

/**
 * A task that retrieves the current player's image from Play Games,
 * processes it on the render thread and returns the result. The default
 * image is used when there is no image or it doesn't load in time.
 */
public final class ProfileImageLoader
    extends SafeTask
{
    /**
     * This is shared with the three runnables. They write bitmap and texture from the UI and
     * render threads, and compute() polls those fields.
     */
    final ImageHolder holder = new ImageHolder( this );

    final TwiddleActivity activity;
    final Uri imageUri;

    public ProfileImageLoader( final TwiddleActivity activity,
                               final Uri imageUri,
                               final Callback callback )
    {
        super( callback );
        this.activity = activity;
        this.imageUri = imageUri;
    }

    private void loadDefaultImage()
    {
        TwiddleGame.logDebug( "Loading default image" );
        Gdx.app.postRunnable( new DefaultImageRunnable( this ) );
    }

    @Override
    protected Object compute()
    {
        final com.badlogic.gdx.scenes.scene2d.ui.Image texture;
        // A null URI skips the UI-thread load and goes straight to the default image.
        if( this.imageUri != null ) {
            // The load has to start on the UI thread. The bitmap shows up in holder.bitmap when
            // loading finishes.
            this.activity.runOnUiThread( new LoadImageRunnable( this ) );

            // give up after 5 seconds
            long giveUp = System.currentTimeMillis() + 5000;
            // This spins with yield instead of blocking, bounded by the deadline. A bitmap that
            // arrives after the deadline is ignored, and the default is used.
            while( this.holder.bitmap == null
                   && giveUp > System.currentTimeMillis() ){
                Thread.yield();
            }

            // now either we've got the map or we've not... if we do, process it
            if( this.holder.bitmap != null ){
                TwiddleGame.logDebug( "Bitmap Loaded" );
                // Texture building is posted to the render thread, as the class comment states,
                // rather than done on this worker thread.
                Gdx.app.postRunnable(
                    new ProcessImageRunnable( this ) );
            }else{ // if not, pull up the default image
                loadDefaultImage();
            }

            // this will also be true if loading the default image
            while( this.holder.texture == null ){
                Thread.yield();
            }
            texture = this.holder.texture;
        } else {
            loadDefaultImage();

            // this will also be true if loading the default image
            while( this.holder.texture == null ){
                Thread.yield();
            }
            texture = this.holder.texture;
        }
        return texture;
    }
}
