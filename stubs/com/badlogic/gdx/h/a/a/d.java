// Stand-in for libGDX's AlphaAction (scene2d), class com.badlogic.gdx.h.a.a.d: fades the target's alpha to d over
// the duration f, eased by g.
package com.badlogic.gdx.h.a.a;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class d extends TemporalAction {
	/** end alpha */
	public float d;
	private float start;

	public d(final float alpha, final float duration, final Interpolation interpolation) {
		super(duration, interpolation);
		d = alpha;
	}

	@Override
	protected void begin() {
		start = target.color.a;
	}

	@Override
	protected void update(final float percent) {
		target.color.a = start + (d - start) * percent;
	}
}
