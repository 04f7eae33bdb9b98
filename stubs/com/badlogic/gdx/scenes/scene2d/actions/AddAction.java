// Stand-in for libGDX's AddAction (scene2d): adds an action to another actor, once.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class AddAction extends Action {
	private final Action action;

	public AddAction(final Action action, final Actor targetActor) {
		this.action = action;
		target = targetActor;
	}

	@Override
	public boolean act(final float delta) {
		target.addAction(action);
		return true;
	}
}
