// Stand-in for libGDX's MoveToAction (scene2d), class com.badlogic.gdx.h.a.a.h: moves the target to a point over
// a duration; a(x, y) sets the point.
package com.badlogic.gdx.h.a.a;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class h extends TemporalAction {
	private float startX;
	private float startY;
	private float endX;
	private float endY;

	public h(final float x, final float y, final float duration, final Interpolation interpolation) {
		super(duration, interpolation);
		a(x, y);
	}

	/** setPosition: the point moved to */
	public void a(final float x, final float y) {
		endX = x;
		endY = y;
	}

	@Override
	protected void begin() {
		startX = target.i;
		startY = target.j_3;
	}

	@Override
	protected void update(final float percent) {
		target.a(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
	}
}
