// Stand-in for libGDX's TextureData: the pixels behind a texture; a texture from a file gets blank pixels of its size.
package com.badlogic.gdx.graphics;

public class TextureData {
	private final v texture;
	private Pixmap prepared;

	TextureData(final v texture) {
		this.texture = texture;
	}

	/** isPrepared: always for a texture made from a pixmap. */
	public boolean a() {
		return texture.pixmap != null || prepared != null;
	}

	/** prepare */
	public void b() {
		if (!a()) {
			prepared = new Pixmap(texture.getWidth(), texture.getHeight(), q.RGBA8888);
		}
	}

	/** consumePixmap: the texture's own pixmap, or the prepared pixels, which must then be prepared again. */
	public Pixmap h() {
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
