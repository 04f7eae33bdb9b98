/*
 * Image that draws a texture region as a nine-patch with fixed 35-unit left and bottom borders.
 */
package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public final class TextureActor extends Image {

    public TextureActor(TextureRegion region, int width, int height) {
        // The width and height arguments become the right and top border sizes, not the actor's
        // size.
        super(new NinePatchDrawable(new NinePatch(region, 35, width, height, 35)));
    }
}
