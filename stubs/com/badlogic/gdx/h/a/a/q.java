// Stand-in for libGDX's SequenceAction (scene2d), class com.badlogic.gdx.h.a.a.q: runs its actions one after
// another; a(action) adds one at the end.
package com.badlogic.gdx.h.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;

public class q extends ParallelAction {
	private int index;

	@Override
	public boolean act(final float delta) {
		if (index >= actions.size()) {
			return true;
		}
		if (actions.get(index).a(delta)) {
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
