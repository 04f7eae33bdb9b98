// Stand-in for libGDX's Image (scene2d): draws its drawable, fitted into its size
// by a scaling and centred; it starts at the drawable's size.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

public class Image extends Widget {
	public Drawable drawable;
	private Scaling scaling;
	private float imageX, imageY, imageWidth, imageHeight;

	public Image(final Texture texture) {
		this(new TextureRegionDrawable(new TextureRegion(texture)));
	}

	public Image(final TextureRegion region) {
		this(new TextureRegionDrawable(region));
	}

	public Image(final Drawable drawable) {
		this(drawable, Scaling.stretch);
	}

	public Image(final Drawable drawable, final Scaling scaling) {
		this.drawable = drawable;
		this.scaling = scaling;
		setSize(getPrefWidth(), getPrefHeight());
	}

	public void setDrawable(final Drawable drawable) {
		if (this.drawable != drawable) {
			this.drawable = drawable;
			needsLayout = true;
		}
	}

	/**
	 * Takes null without the IllegalArgumentException that libGDX's Image throws.
	 */
	public void setScaling(final Scaling scaling) {
		this.scaling = scaling;
		needsLayout = true;
	}

	@Override
	public float getPrefWidth() {
		return drawable == null ? 0 : drawable.getMinWidth();
	}

	@Override
	public float getPrefHeight() {
		return drawable == null ? 0 : drawable.getMinHeight();
	}

	@Override
	protected void layout() {
		if (drawable == null) {
			return;
		}
		final Vector2 size = scaling.apply(drawable.getMinWidth(), drawable.getMinHeight(), width, height);
		imageWidth = size.x;
		imageHeight = size.y;
		// Always centres, with no alignment setting and no rounding to whole pixels as in libGDX's
		// Image.
		imageX = (width - imageWidth) / 2;
		imageY = (height - imageHeight) / 2;
	}

	/** The drawable in the actor's colour, through its scale and rotation */
	@Override
	public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
		validate();
		if (drawable == null) {
			return;
		}
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// Only a TextureRegionDrawable takes the transformed path here, where libGDX takes it for
		// any TransformDrawable.
		if (drawable instanceof TextureRegionDrawable && (scaleX != 1 || scaleY != 1 || rotation != 0)) {
			((TextureRegionDrawable) drawable).draw(batch, x + imageX, y + imageY, originX - imageX, originY - imageY,
					imageWidth, imageHeight, scaleX, scaleY, rotation);
		} else {
			drawable.draw(batch, x + imageX, y + imageY, imageWidth * scaleX, imageHeight * scaleY);
		}
	}

	@Override
	public String toString() {
		return name != null ? name : "Image " + drawable;
	}
}
