/*
 * Raw HashMap filled at construction with the five home-screen asset paths: two atlas descriptors
 * mapped to TextureAtlas and three background images mapped to Texture.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;

final class AssetTypeMap extends HashMap {
    AssetTypeMap() {
        put("ui/homescreen/homescreen0.txt", TextureAtlas.class);
        put("ui/homescreen/homescreen1.txt", TextureAtlas.class);
        put("ui/homescreen/bgNoSky.png", Texture.class);
        put("ui/homescreen/bgSky.png", Texture.class);
        put("ui/homescreen/bgSkyNight.png", Texture.class);
    }
}
