// Stand-in for libGDX's VisibleAction (scene2d): shows or hides the target, once.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class VisibleAction extends Action {
	private final boolean visible;

	public VisibleAction(final boolean visible) {
		this.visible = visible;
	}

	@Override
	public boolean act(final float delta) {
		target.visible = visible;
		return true;
	}
}
