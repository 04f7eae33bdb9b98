// Stand-in for libGDX's Image (scene2d) under its real name: the obfuscated image com.badlogic.gdx.h.a.b.j.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;

public class Image extends com.badlogic.gdx.h.a.b.j {
	public Image(final TextureRegion region) {
		super(region);
	}

	public Image(final Drawable drawable, final Scaling scaling) {
		super(drawable, scaling);
	}
}
