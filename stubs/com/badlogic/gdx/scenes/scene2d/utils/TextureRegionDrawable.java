// Stand-in for libGDX's TextureRegionDrawable (scene2d) under its real name: the obfuscated com.badlogic.gdx.h.a.c.r.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureRegionDrawable extends com.badlogic.gdx.h.a.c.r {
	public TextureRegionDrawable(final TextureRegion region) {
		super(region);
	}
}
