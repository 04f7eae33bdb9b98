// Stand-in for libGDX's SequenceAction (scene2d): runs its actions one after
// another; addAction(action) adds one at the end.
package com.badlogic.gdx.scenes.scene2d.actions;

public class SequenceAction extends ParallelAction {
	private int index;

	@Override
	public boolean act(final float delta) {
		if (index >= actions.size()) {
			return true;
		}
		if (actions.get(index).act(delta)) {
			if (actor == null) {
				return true;
			}
			index++;
		}
		return index >= actions.size();
	}

	@Override
	public void restart() {
		super.restart();
		index = 0;
	}
}
