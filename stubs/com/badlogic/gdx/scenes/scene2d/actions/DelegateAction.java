// Stand-in for libGDX's DelegateAction (scene2d): an action that wraps another and decides when it runs.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class DelegateAction extends Action {
	protected Action action;

	public void setAction(final Action action) {
		this.action = action;
		if (actor != null && action != null) {
			action.setActor(actor);
		}
	}

	@Override
	public boolean act(final float delta) {
		// Unlike libGDX, no pool is cleared and restored around delegate.
		return delegate(delta);
	}

	protected abstract boolean delegate(float delta);

	@Override
	public void setActor(final Actor actor) {
		super.setActor(actor);
		if (action != null) {
			action.setActor(actor);
		}
	}

	@Override
	public void restart() {
		if (action != null) {
			action.restart();
		}
	}
}
