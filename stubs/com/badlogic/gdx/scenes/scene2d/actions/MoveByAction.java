// Stand-in for libGDX's MoveByAction (scene2d): moves the target by an amount over a duration.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class MoveByAction extends RelativeTemporalAction {
	private final float amountX;
	private final float amountY;

	public MoveByAction(final float amountX, final float amountY, final float duration, final Interpolation interpolation) {
		super(duration, interpolation);
		this.amountX = amountX;
		this.amountY = amountY;
	}

	@Override
	protected void updateRelative(final float percentDelta) {
		// moveBy: the position fields themselves, not through setPosition, which an actor may override
		target.x += amountX * percentDelta;
		target.y += amountY * percentDelta;
	}
}
