// Stand-in for libGDX's TextureData: the pixels behind a texture; a texture from a file gets blank pixels of its size.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.Pixmap.Format;

public class TextureData {
	private final Texture texture;
	private Pixmap prepared;

	TextureData(final Texture texture) {
		this.texture = texture;
	}

	/** Always true for a texture made from a pixmap. */
	public boolean isPrepared() {
		return texture.pixmap != null || prepared != null;
	}

	public void prepare() {
		if (!isPrepared()) {
			prepared = new Pixmap(texture.getWidth(), texture.getHeight(), Format.RGBA8888);
		}
	}

	/** The texture's own pixmap, or the prepared pixels, which must then be prepared again. */
	public Pixmap consumePixmap() {
		if (texture.pixmap != null) {
			return texture.pixmap;
		}
		if (prepared == null) {
			throw new IllegalStateException("Call prepare() before calling consumePixmap()");
		}
		final Pixmap consumed = prepared;
		prepared = null;
		return consumed;
	}
}
