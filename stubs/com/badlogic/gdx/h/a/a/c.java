// Stand-in for libGDX's AfterAction (scene2d), class com.badlogic.gdx.h.a.a.c: runs the wrapped action (set with
// a(action)) once the actions its actor already had are done.
package com.badlogic.gdx.h.a.a;

import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.scenes.scene2d.actions.DelegateAction;

import java.util.ArrayList;
import java.util.List;

public class c extends DelegateAction {
	private final List<com.badlogic.gdx.h.a.a_2> waitFor = new ArrayList<com.badlogic.gdx.h.a.a_2>();

	@Override
	public void setActor(final b_2 actor) {
		if (actor != null) {
			waitFor.clear();
			for (final com.badlogic.gdx.h.a.a_2 running : actor.d_3) {
				waitFor.add(running);
			}
		}
		super.setActor(actor);
	}

	@Override
	protected boolean delegate(final float delta) {
		for (int n = waitFor.size() - 1; n >= 0; n--) {
			if (!target.d_3.b(waitFor.get(n))) {
				waitFor.remove(n);
			}
		}
		return waitFor.isEmpty() && (action == null || action.a(delta));
	}
}
