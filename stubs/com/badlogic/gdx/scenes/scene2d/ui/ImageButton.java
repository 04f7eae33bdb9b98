// Stand-in for libGDX's ImageButton (scene2d): a button showing an up, down and
// optional checked image.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ImageButton extends Button {
	public ImageButton(final Drawable up, final Drawable down) {
		super(up, down, null);
	}

	public ImageButton(final Drawable up, final Drawable down, final Drawable checked) {
		super(up, down, checked);
	}
}
