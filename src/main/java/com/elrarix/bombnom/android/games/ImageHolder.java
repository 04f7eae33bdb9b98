/*
 * Volatile slots the image steps fill and ProfileImageLoader.compute polls across threads.
 */
package com.elrarix.bombnom.android.games;

import android.graphics.Bitmap;

final class ImageHolder
{
    volatile Bitmap bitmap;
    volatile com.badlogic.gdx.scenes.scene2d.ui.Image texture;

    final ProfileImageLoader owner;

    ImageHolder( ProfileImageLoader owner )
    {
        this.owner = owner;
    }
}
