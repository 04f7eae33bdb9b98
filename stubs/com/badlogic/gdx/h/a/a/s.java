// Stand-in for libGDX's VisibleAction (scene2d), class com.badlogic.gdx.h.a.a.s: shows or hides the target, once.
package com.badlogic.gdx.h.a.a;

import com.badlogic.gdx.scenes.scene2d.Action;

public class s extends Action {
	private final boolean visible;

	public s(final boolean visible) {
		this.visible = visible;
	}

	@Override
	public boolean act(final float delta) {
		target.g_3 = visible;
		return true;
	}
}
