/*
 * Delayed action that starts a TileBreaker's particle effect, flags it started, and schedules a
 * BreakEndAction 0.1 seconds later.
 */
package com.elrarix.twiddle.core.board;

final class BreakStartAction extends com.badlogic.gdx.scenes.scene2d.Action
{
	final TileBreaker owner;

	BreakStartAction(final TileBreaker owner)
	{
		this.owner = owner;
	}

	@Override
	public final boolean act(float delta)
	{
		this.owner.sprite.start();
		this.owner.started = true;
		this.owner.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions
				.delay(0.1F, new BreakEndAction(this)));
		
		return true;
	}
}
