// Stand-in for libGDX's Label (scene2d): a text drawn in a style's font and colour,
// placed in its size by the alignment (default: left, centred vertically); it starts at the text's size.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

public class Label extends Widget {
	public final StringBuilder text = new StringBuilder();
	public LabelStyle style;
	private int alignment = 8;
	private final GlyphLayout layout = new GlyphLayout();
	private final Color tint = new Color();

	public Label(final CharSequence text, final LabelStyle style) {
		this.style = style;
		if (text != null) {
			this.text.append(text);
		}
		setSize(getPrefWidth(), getPrefHeight());
	}

	public void setText(final CharSequence text) {
		if (text == null ? this.text.length() == 0 : this.text.toString().equals(text.toString())) {
			return;
		}
		this.text.setLength(0);
		if (text != null) {
			this.text.append(text);
		}
		needsLayout = true;
	}

	/** Alignment: center 1, top 2, bottom 4, left 8, right 16 */
	public void setAlignment(final int alignment) {
		this.alignment = alignment;
		needsLayout = true;
	}

	/** The text's width */
	@Override
	public float getPrefWidth() {
		layout.setText(style.font, text);
		return layout.width;
	}

	/** The text's height */
	@Override
	public float getPrefHeight() {
		layout.setText(style.font, text);
		return layout.height;
	}

	/** The text in the style colour tinted by the actor's, its top-left placed by the alignment */
	@Override
	public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
		validate();
		layout.setText(style.font, text);
		float x = this.x;
		if ((alignment & 16) != 0) {
			x += width - layout.width;
		} else if ((alignment & 8) == 0) {
			x += (width - layout.width) / 2;
		}
		float top = y + (height + layout.height) / 2;
		if ((alignment & 2) != 0) {
			top = y + height;
		} else if ((alignment & 4) != 0) {
			top = y + layout.height;
		}
		tint.set(style.fontColor == null ? Color.WHITE : style.fontColor).mul(color);
		tint.a *= parentAlpha;
		style.font.setColor(tint);
		style.font.draw(batch, text, x, top);
	}

	@Override
	public String toString() {
		return name != null ? name : "Label \"" + text + "\"";
	}

	/** A label's font and colour. */
	public static class LabelStyle {
		public BitmapFont font;
		public Color fontColor;

		public LabelStyle(final BitmapFont font, final Color fontColor) {
			this.font = font;
			this.fontColor = fontColor;
		}
	}
}
