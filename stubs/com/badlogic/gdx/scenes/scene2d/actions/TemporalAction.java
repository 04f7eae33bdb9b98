// Stand-in for libGDX's TemporalAction (scene2d): an action that runs over a duration, eased by an interpolation.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class TemporalAction extends Action {
	/** In seconds */
	public float duration;
	/** Null is linear */
	public Interpolation interpolation;
	public float time;
	private boolean began;
	private boolean complete;

	protected TemporalAction(final float duration, final Interpolation interpolation) {
		this.duration = duration;
		this.interpolation = interpolation;
	}

	@Override
	public boolean act(final float delta) {
		if (complete) {
			return true;
		}
		if (!began) {
			begin();
			began = true;
		}
		time += delta;
		complete = time >= duration;
		float percent = complete ? 1 : time / duration;
		if (interpolation != null) {
			percent = interpolation.apply(percent);
		}
		update(percent);
		return complete;
	}

	/** Called on the first act: reads where the target starts from. */
	protected void begin() {
	}

	/** Sets the target to the state at this fraction of the way. */
	protected abstract void update(float percent);

	@Override
	public void restart() {
		time = 0;
		began = false;
		complete = false;
	}
}
