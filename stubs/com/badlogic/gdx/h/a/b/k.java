// Stand-in for libGDX's ImageButton (scene2d), class com.badlogic.gdx.h.a.b.k: a button showing an up, down and
// optional checked image.
package com.badlogic.gdx.h.a.b;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class k extends a_2 {
	public k(final Drawable up, final Drawable down) {
		super(up, down, null);
	}

	public k(final Drawable up, final Drawable down, final Drawable checked) {
		super(up, down, checked);
	}
}
