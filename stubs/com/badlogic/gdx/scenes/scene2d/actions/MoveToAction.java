// Stand-in for libGDX's MoveToAction (scene2d): moves the target to a point over
// a duration; setPosition(x, y) sets the point.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class MoveToAction extends TemporalAction {
	private float startX;
	private float startY;
	private float endX;
	private float endY;

	public MoveToAction(final float x, final float y, final float duration, final Interpolation interpolation) {
		super(duration, interpolation);
		setPosition(x, y);
	}

	/** The point moved to */
	public void setPosition(final float x, final float y) {
		endX = x;
		endY = y;
	}

	@Override
	protected void begin() {
		startX = target.x;
		startY = target.y;
	}

	@Override
	protected void update(final float percent) {
		target.setPosition(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
	}
}
