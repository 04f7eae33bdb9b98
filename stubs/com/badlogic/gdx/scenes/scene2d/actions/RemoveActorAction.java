// Stand-in for libGDX's RemoveActorAction (scene2d): takes the target out of its parent, once.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class RemoveActorAction extends Action {
	private boolean removed;

	@Override
	public boolean act(final float delta) {
		if (!removed) {
			removed = true;
			target.remove();
		}
		return true;
	}

	@Override
	public void restart() {
		removed = false;
	}
}
