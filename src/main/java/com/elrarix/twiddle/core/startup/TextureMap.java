/*
 * Fixed map from the two overlay texture paths to Texture.class, exposed read-only by
 * ThrobberOverlay.
 */
package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;

final class TextureMap extends HashMap {
    TextureMap() {
        put( "ui/common/overlay50.png", Texture.class );
        put( "ui/common/bombThrobber.png", Texture.class );
    }
}
