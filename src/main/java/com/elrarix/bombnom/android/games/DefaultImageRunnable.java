/*
 * Fallback of the profile image load: sets the owner's holder texture to an Image of the softened
 * ui/default.png texture, which ends ProfileImageLoader.compute's wait for a texture.
 */
package com.elrarix.bombnom.android.games;

import com.elrarix.twiddle.core.TextureUtils;
import com.elrarix.twiddle.core.TwiddleGame;

final class DefaultImageRunnable
    implements Runnable
{
    final ProfileImageLoader owner;

    DefaultImageRunnable( final ProfileImageLoader owner )
    {
        this.owner = owner;
    }


    @Override
    public void run()
    {
        this.owner.holder.texture =
            new com.badlogic.gdx.scenes.scene2d.ui.Image(
                TextureUtils.softenTexture(
                    TwiddleGame.getGameAssets().getTexture( "ui/default.png" ) ) );
    }
}
