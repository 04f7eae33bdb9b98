package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.graphics.v;

import java.util.HashMap;

final class TextureMap extends HashMap {
    TextureMap() {
        put( "ui/common/overlay50.png", v.class );
        put( "ui/common/bombThrobber.png", v.class );
    }
}
