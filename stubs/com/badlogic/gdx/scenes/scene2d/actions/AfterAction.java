// Stand-in for libGDX's AfterAction (scene2d): runs the wrapped action (set with
// setAction(action)) once the actions its actor already had are done.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

public class AfterAction extends DelegateAction {
	private final List<Action> waitFor = new ArrayList<Action>();

	@Override
	public void setActor(final Actor actor) {
		if (actor != null) {
			waitFor.clear();
			for (final Action running : actor.actions) {
				waitFor.add(running);
			}
		}
		super.setActor(actor);
	}

	@Override
	protected boolean delegate(final float delta) {
		for (int n = waitFor.size() - 1; n >= 0; n--) {
			if (!target.actions.contains(waitFor.get(n))) {
				waitFor.remove(n);
			}
		}
		return waitFor.isEmpty() && (action == null || action.act(delta));
	}
}
