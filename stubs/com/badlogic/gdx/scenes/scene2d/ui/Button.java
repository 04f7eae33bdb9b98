// Stand-in for libGDX's Button (scene2d): a table that draws its up drawable, the
// down one while pressed and the checked one when checked; a click (down and up on it) toggles checked.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Button extends Table {
	public final Drawable up, down, checkedDrawable;
	public boolean pressed;
	public boolean checked;

	protected Button(final Drawable up, final Drawable down, final Drawable checkedDrawable) {
		this.up = up;
		this.down = down;
		this.checkedDrawable = checkedDrawable;
		if (up != null) {
			setSize(up.getMinWidth(), up.getMinHeight());
		}
		addListener(new EventListener() {
			private int pointer = -1;

			@Override
			public boolean handle(final InputEvent event) {
				switch (event.type) {
				case touchDown:
					if (pointer != -1) {
						return false;
					}
					pointer = event.pointer;
					pressed = true;
					return true;
				case touchUp:
					if (event.pointer != pointer) {
						return false;
					}
					pointer = -1;
					pressed = false;
					final Vector2 point = event.toCoordinates(Button.this, new Vector2());
					if (Button.this.hit(point.x, point.y, true) != null) {
						checked = !checked;
					}
					return true;
				default:
					return false;
				}
			}
		});
	}

	public void setChecked(final boolean checked) {
		this.checked = checked;
	}

	/** The drawable for the state, in the actor's colour, under the children */
	@Override
	protected void drawBackground(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha, final float x, final float y) {
		final Drawable background = pressed && down != null ? down : checked && checkedDrawable != null ? checkedDrawable : up;
		if (background != null) {
			batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
			background.draw(batch, x, y, width, height);
		}
	}
}
