// Stand-in for libGDX's Gdx2DPixmap: the pixel store of a Pixmap, RGBA8888 bytes in a buffer, found by its handle.
package com.badlogic.gdx.graphics.g2d;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Gdx2DPixmap {
	private static final Map<Long, WeakReference<Gdx2DPixmap>> handles = new ConcurrentHashMap<Long, WeakReference<Gdx2DPixmap>>();
	private static long nextHandle = 1;

	/** The handle by which the static calls find this store. */
	public final long basePtr;
	public final int width;
	public final int height;
	public final ByteBuffer pixels;

	public Gdx2DPixmap(final int width, final int height) {
		synchronized (handles) {
			basePtr = nextHandle++;
		}
		this.width = width;
		this.height = height;
		pixels = ByteBuffer.allocate(width * height * 4).order(ByteOrder.BIG_ENDIAN);
		handles.put(basePtr, new WeakReference<Gdx2DPixmap>(this));
	}

	public static Gdx2DPixmap of(final long handle) {
		final WeakReference<Gdx2DPixmap> ref = handles.get(handle);
		final Gdx2DPixmap pixmap = ref == null ? null : ref.get();
		if (pixmap == null) {
			throw new IllegalArgumentException("No pixmap with handle " + handle);
		}
		return pixmap;
	}

	public int getPixel(final int x, final int y) {
		if (x < 0 || y < 0 || x >= width || y >= height) {
			return 0;
		}
		return pixels.getInt((y * width + x) * 4);
	}

	public void setPixel(final int x, final int y, final int color) {
		if (x >= 0 && y >= 0 && x < width && y < height) {
			pixels.putInt((y * width + x) * 4, color);
		}
	}

	/** Draws a pixel over what is there, blended by the source alpha. */
	public void drawPixel(final int x, final int y, final int color) {
		if (x < 0 || y < 0 || x >= width || y >= height) {
			return;
		}
		setPixel(x, y, blend(color, getPixel(x, y)));
	}

	public void fill(final int color) {
		for (int i = 0, n = width * height; i < n; i++) {
			pixels.putInt(i * 4, color);
		}
	}

	/** Fills the circle of radius r around (x, y), blended like drawPixel. */
	public static void fillCircle(final long handle, final int x, final int y, final int r, final int color) {
		final Gdx2DPixmap pixmap = of(handle);
		for (int py = Math.max(0, y - r), endY = Math.min(pixmap.height - 1, y + r); py <= endY; py++) {
			for (int px = Math.max(0, x - r), endX = Math.min(pixmap.width - 1, x + r); px <= endX; px++) {
				final int dx = px - x;
				final int dy = py - y;
				if (dx * dx + dy * dy <= r * r) {
					pixmap.drawPixel(px, py, color);
				}
			}
		}
	}

	public void dispose() {
		handles.remove(basePtr);
	}

	/** Source-over blending of two RGBA8888 colours. */
	static int blend(final int src, final int dst) {
		final int sa = src & 0xff;
		if (sa == 0xff) {
			return src;
		}
		if (sa == 0) {
			return dst;
		}
		final int da = dst & 0xff;
		final int outA = sa + da * (255 - sa) / 255;
		if (outA == 0) {
			return 0;
		}
		int out = 0;
		for (int shift = 24; shift >= 8; shift -= 8) {
			final int sc = (src >>> shift) & 0xff;
			final int dc = (dst >>> shift) & 0xff;
			final int c = (sc * sa + dc * da * (255 - sa) / 255) / outA;
			out |= Math.min(255, c) << shift;
		}
		return out | outA;
	}
}
