// Stand-in for libGDX's Animation: key frames shown each for a frame duration, once or in a loop.
package com.badlogic.gdx.graphics.g2d;

public class Animation {
	/** The key frames. */
	public final TextureRegion[] keyFrames;
	/** The frame duration in seconds. */
	public float frameDuration;
	/** The play mode. */
	public PlayMode playMode = PlayMode.NORMAL;

	public Animation(final float frameDuration, final TextureRegion... keyFrames) {
		this.keyFrames = keyFrames;
		this.frameDuration = frameDuration;
	}

	public Animation(final float frameDuration, final com.badlogic.gdx.utils.Array<? extends TextureRegion> keyFrames, final PlayMode playMode) {
		this(frameDuration, regions(keyFrames));
		this.playMode = playMode;
	}

	private static TextureRegion[] regions(final com.badlogic.gdx.utils.Array<? extends TextureRegion> frames) {
		final TextureRegion[] regions = new TextureRegion[frames.size];
		for (int i = 0; i < frames.size; i++) {
			regions[i] = frames.get(i);
		}
		return regions;
	}

	public TextureRegion getKeyFrame(final float stateTime) {
		return keyFrames[getKeyFrameIndex(stateTime)];
	}

	public int getKeyFrameIndex(final float stateTime) {
		if (keyFrames.length == 1) {
			return 0;
		}
		final int frame = (int) (stateTime / frameDuration);
		return playMode == PlayMode.LOOP ? frame % keyFrames.length : Math.min(keyFrames.length - 1, frame);
	}

	/** The modes the game plays. */
	public enum PlayMode {
		/** Normal: once through, then the last frame stays. */
		NORMAL,
		/** Loop: from the first frame again after the last. */
		LOOP
	}
}
