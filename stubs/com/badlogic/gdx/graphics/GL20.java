// Stand-in for libGDX's GL20: there is no GL; state calls are taken and read-backs give blank (zero) pixels.
package com.badlogic.gdx.graphics;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class GL20 {
	public void glClear(final int mask) {
	}

	public void glEnable(final int cap) {
	}

	public void glPixelStorei(final int name, final int param) {
	}

	/** Nothing is on a screen, so the pixels read are zero. */
	public void glReadPixels(final int x, final int y, final int width, final int height, final int format, final int type,
			final Buffer pixels) {
		if (pixels instanceof ByteBuffer) {
			final ByteBuffer bytes = (ByteBuffer) pixels;
			for (int i = bytes.position(), n = Math.min(bytes.limit(), bytes.position() + width * height * 4); i < n; i++) {
				bytes.put(i, (byte) 0);
			}
		}
	}
}
