// Stand-in for libGDX's AddAction (scene2d), class com.badlogic.gdx.h.a.a.b: adds an action to another actor, once.
package com.badlogic.gdx.h.a.a;

import com.badlogic.gdx.scenes.scene2d.Action;

public class b extends Action {
	private final com.badlogic.gdx.h.a.a_2 action;

	public b(final com.badlogic.gdx.h.a.a_2 action, final com.badlogic.gdx.h.a.b_2 targetActor) {
		this.action = action;
		target = targetActor;
	}

	@Override
	public boolean act(final float delta) {
		target.a(action);
		return true;
	}
}
