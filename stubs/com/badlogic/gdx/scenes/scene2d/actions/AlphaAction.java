// Stand-in for libGDX's AlphaAction (scene2d): fades the target's alpha to end over
// the duration, eased by the interpolation.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class AlphaAction extends TemporalAction {
	/** The alpha faded to */
	public float end;
	private float start;

	public AlphaAction(final float alpha, final float duration, final Interpolation interpolation) {
		super(duration, interpolation);
		end = alpha;
	}

	@Override
	protected void begin() {
		start = target.color.a;
	}

	@Override
	protected void update(final float percent) {
		target.color.a = start + (end - start) * percent;
	}
}
