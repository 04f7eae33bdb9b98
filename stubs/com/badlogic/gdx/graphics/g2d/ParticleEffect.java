// Stand-in for libGDX's ParticleEffect: an effect of a file; the emitters are not read, so it plays for a fixed time.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class ParticleEffect {
	/** How long an effect plays, in seconds. */
	public static final float DURATION = 1f;

	/** The effect file's path. */
	public String path;

	public ParticleEffect() {
	}

	/** A copy of an effect. */
	public ParticleEffect(final ParticleEffect effect) {
		path = effect.path;
	}

	/** Takes the effect file; its images would come from the atlas, with the prefix before their names. */
	public void load(final FileHandle effectFile, final TextureAtlas atlas, final String atlasPrefix) {
		path = effectFile.path();
	}

	@Override
	public String toString() {
		return path;
	}
}
