// Stand-in for libGDX's Action (scene2d) under its real name: subclasses write act(delta); the obfuscated a(delta)
// that actors call hands on to it.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action extends com.badlogic.gdx.h.a.a_2 {
	/** Advances the action by delta seconds; true when it is done. */
	public abstract boolean act(float delta);

	@Override
	public boolean a(final float delta) {
		return act(delta);
	}
}
