// Stand-in for libGDX's ParallelAction (scene2d): runs its actions together; done when all are done.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

public class ParallelAction extends Action {
	protected final List<Action> actions = new ArrayList<Action>();
	private final List<Action> done = new ArrayList<Action>();

	public void addAction(final Action action) {
		actions.add(action);
		if (actor != null) {
			action.setActor(actor);
		}
	}

	@Override
	public boolean act(final float delta) {
		for (final Action action : new ArrayList<Action>(actions)) {
			// Skips finished actions, where libGDX acts each one every time and skips only those
			// whose actor is null.
			if (!done.contains(action) && action.act(delta)) {
				done.add(action);
			}
			if (actor == null) {
				return true;
			}
		}
		return done.size() == actions.size();
	}

	@Override
	public void setActor(final Actor actor) {
		super.setActor(actor);
		for (final Action action : actions) {
			action.setActor(actor);
		}
	}

	@Override
	public void restart() {
		done.clear();
		for (final Action action : actions) {
			action.restart();
		}
	}
}
