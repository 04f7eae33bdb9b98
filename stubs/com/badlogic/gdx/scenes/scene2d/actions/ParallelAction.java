// Stand-in for libGDX's ParallelAction (scene2d): runs its actions together; done when all are done.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.h.a.a_2;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.scenes.scene2d.Action;

import java.util.ArrayList;
import java.util.List;

public class ParallelAction extends Action {
	protected final List<a_2> actions = new ArrayList<a_2>();
	private final List<a_2> done = new ArrayList<a_2>();

	/** addAction */
	public void a(final a_2 action) {
		actions.add(action);
		if (actor != null) {
			action.setActor(actor);
		}
	}

	@Override
	public boolean act(final float delta) {
		for (final a_2 action : new ArrayList<a_2>(actions)) {
			if (!done.contains(action) && action.a(delta)) {
				done.add(action);
			}
			if (actor == null) {
				return true;
			}
		}
		return done.size() == actions.size();
	}

	@Override
	public void setActor(final b_2 actor) {
		super.setActor(actor);
		for (final a_2 action : actions) {
			action.setActor(actor);
		}
	}

	@Override
	public void restart() {
		done.clear();
		for (final a_2 action : actions) {
			action.restart();
		}
	}
}
