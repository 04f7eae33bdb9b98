// Stand-in for libGDX's Animation under its obfuscated name, taking its frames as the obfuscated region type.
package com.badlogic.gdx.graphics.g2d;

public class a_2 extends Animation {
	public a_2(final float frameDuration, final ao... keyFrames) {
		super(frameDuration, regions(keyFrames));
	}

	public a_2(final float frameDuration, final com.badlogic.gdx.utils.a_2<? extends ao> keyFrames, final c playMode) {
		super(frameDuration, keyFrames, playMode);
	}
}
