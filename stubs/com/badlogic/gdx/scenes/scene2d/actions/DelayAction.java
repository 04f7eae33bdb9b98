// Stand-in for libGDX's DelayAction (scene2d): waits a duration, then runs the wrapped action, if any.
package com.badlogic.gdx.scenes.scene2d.actions;

public class DelayAction extends DelegateAction {
	private final float duration;
	private float time;

	public DelayAction(final float duration) {
		this.duration = duration;
	}

	@Override
	protected boolean delegate(float delta) {
		if (time < duration) {
			time += delta;
			if (time < duration) {
				return false;
			}
			delta = time - duration;
		}
		return action == null || action.act(delta);
	}

	@Override
	public void restart() {
		super.restart();
		time = 0;
	}
}
