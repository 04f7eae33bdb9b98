// Stand-in for libGDX's Batch (a SpriteBatch): draws nothing; it records each draw (what, where, how big, what colour)
// as a line, and keeps the lines of the last completed frame, so a run can print what the screen shows.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Batch {
	private static final List<String> drawing = new ArrayList<String>();
	private static List<String> lastFrame = Collections.emptyList();

	private final Color color = new Color(1f, 1f, 1f, 1f);
	private final Matrix4 projection = new Matrix4();
	private final Matrix4 transform = new Matrix4();
	private boolean drawingNow;

	/** Ends the frame: what was recorded since the last call becomes the last completed frame. Called after each render. */
	public static void endFrame() {
		synchronized (drawing) {
			lastFrame = Collections.unmodifiableList(new ArrayList<String>(drawing));
			drawing.clear();
		}
	}

	/** The draw lines of the last completed frame, in drawing order. */
	public static List<String> lastFrame() {
		synchronized (drawing) {
			return lastFrame;
		}
	}

	/** Adds a line to the frame being drawn. */
	public static void record(final String line) {
		synchronized (drawing) {
			drawing.add(line);
		}
	}

	public void begin() {
		if (drawingNow) {
			throw new IllegalStateException("SpriteBatch.end must be called before begin.");
		}
		drawingNow = true;
	}

	public void end() {
		if (!drawingNow) {
			throw new IllegalStateException("SpriteBatch.begin must be called before end.");
		}
		drawingNow = false;
	}

	public void setProjectionMatrix(final Matrix4 projection) {
		this.projection.set(projection);
	}

	/** getTransformMatrix: where the draws land (a group with transform draws its children through it) */
	public Matrix4 getTransformMatrix() {
		return transform;
	}

	public void setTransformMatrix(final Matrix4 matrix) {
		transform.set(matrix);
	}

	public void setColor(final Color tint) {
		color.set(tint);
	}

	public void setColor(final float r, final float g, final float b, final float a) {
		color.set(r, g, b, a);
	}

	/** The tint the next draws are recorded with. */
	public Color getColor() {
		return color;
	}

	/** At the region's own size. */
	public void draw(final TextureRegion region, final float x, final float y) {
		draw(region, x, y, region.regionWidth, region.regionHeight);
	}

	public void draw(final TextureRegion region, final float x, final float y, final float width, final float height) {
		draw(region, x, y, 0, 0, width, height, 1, 1, 0);
	}

	/** Scaled and rotated around the origin. */
	public void draw(final TextureRegion region, final float x, final float y, final float originX, final float originY,
			final float width, final float height, final float scaleX, final float scaleY, final float rotation) {
		draw("region " + region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}

	/** Records a nine-patch stretched over the rectangle. */
	public void draw(final NinePatch ninePatch, final float x, final float y, final float width, final float height) {
		draw("ninepatch " + ninePatch.region, x, y, 0, 0, width, height, 1, 1, 0);
	}

	/** Records a particle effect shown at a position. */
	void drawEffect(final String effect, final float x, final float y) {
		check();
		record("effect " + effect + " x=" + format(transformX(x, y)) + " y=" + format(transformY(x, y)) + " color=" + color);
	}

	/** Records a text drawn in a font, in the font's colour. */
	void drawText(final BitmapFont font, final CharSequence text, final float x, final float y, final Color fontColor) {
		check();
		final float scale = (float) Math.hypot(transform.val[0], transform.val[1]);
		record("text \"" + text + "\" font=" + font + " x=" + format(transformX(x, y)) + " y=" + format(transformY(x, y))
				+ (scale == 1f ? "" : " scale=" + format(scale)) + " color=" + fontColor);
	}

	/** Records a rectangle, placed, scaled and turned by the transform matrix. */
	private void draw(final String what, final float x, final float y, final float originX, final float originY, final float width,
			final float height, float scaleX, float scaleY, float rotation) {
		check();
		final float[] m = transform.val;
		scaleX *= (float) Math.hypot(m[0], m[1]);
		scaleY *= (float) Math.hypot(m[4], m[5]);
		rotation += (float) Math.toDegrees(Math.atan2(m[1], m[0]));
		final String turned = scaleX == 1f && scaleY == 1f && rotation == 0f ? ""
				: " origin=" + format(originX) + "," + format(originY) + " scale=" + format(scaleX) + "," + format(scaleY) + " rotation=" + format(rotation);
		record(what + " x=" + format(transformX(x, y)) + " y=" + format(transformY(x, y)) + " w=" + format(width) + " h=" + format(height) + turned
				+ " color=" + color);
	}

	private float transformX(final float x, final float y) {
		return transform.val[0] * x + transform.val[4] * y + transform.val[12];
	}

	private float transformY(final float x, final float y) {
		return transform.val[1] * x + transform.val[5] * y + transform.val[13];
	}

	private void check() {
		if (!drawingNow) {
			throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
		}
	}

	/** A coordinate with at most one decimal, without a trailing ".0". */
	public static String format(final float value) {
		final float rounded = Math.round(value * 10f) / 10f;
		return rounded == (int) rounded ? Integer.toString((int) rounded) : Float.toString(rounded);
	}
}
