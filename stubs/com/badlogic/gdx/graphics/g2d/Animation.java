// Stand-in for libGDX's Animation: key frames shown each for a frame duration, once or in a loop.
package com.badlogic.gdx.graphics.g2d;

public class Animation {
	/** The key frames. */
	public final TextureRegion[] a;
	/** The frame duration in seconds. */
	public float b_3;
	/** The play mode. */
	public c c_3 = c.a;

	public Animation(final float frameDuration, final TextureRegion... keyFrames) {
		a = keyFrames;
		b_3 = frameDuration;
	}

	public Animation(final float frameDuration, final com.badlogic.gdx.utils.a_2<? extends ao> keyFrames, final c playMode) {
		this(frameDuration, regions(keyFrames));
		c_3 = playMode;
	}

	private static TextureRegion[] regions(final com.badlogic.gdx.utils.a_2<? extends ao> frames) {
		final TextureRegion[] regions = new TextureRegion[frames.b];
		for (int i = 0; i < frames.b; i++) {
			regions[i] = TextureRegion.of(frames.a(i));
		}
		return regions;
	}

	static TextureRegion[] regions(final ao[] frames) {
		final TextureRegion[] regions = new TextureRegion[frames.length];
		for (int i = 0; i < frames.length; i++) {
			regions[i] = TextureRegion.of(frames[i]);
		}
		return regions;
	}

	/** getKeyFrame */
	public TextureRegion a(final float stateTime) {
		return a[b(stateTime)];
	}

	/** getKeyFrameIndex */
	public int b(final float stateTime) {
		if (a.length == 1) {
			return 0;
		}
		final int frame = (int) (stateTime / b_3);
		return c_3 == c.c ? frame % a.length : Math.min(a.length - 1, frame);
	}
}
