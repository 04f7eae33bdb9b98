// Stand-in for libGDX's RepeatAction (scene2d): runs the wrapped action a number of times, or forever (-1).
package com.badlogic.gdx.scenes.scene2d.actions;

public class RepeatAction extends DelegateAction {
	public static final int FOREVER = -1;

	private final int count;
	private int executed;

	public RepeatAction(final int count) {
		this.count = count;
	}

	@Override
	protected boolean delegate(final float delta) {
		if (executed == count) {
			return true;
		}
		if (action.act(delta)) {
			if (count > 0) {
				executed++;
			}
			if (executed == count) {
				return true;
			}
			action.restart();
		}
		return false;
	}

	@Override
	public void restart() {
		super.restart();
		executed = 0;
	}
}
