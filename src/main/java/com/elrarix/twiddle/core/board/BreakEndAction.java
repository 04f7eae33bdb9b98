/*
 * Once its delay has elapsed, marks the owning TileBreaker finished; returning true ends the
 * action at once.
 */
package com.elrarix.twiddle.core.board;

final class BreakEndAction extends com.badlogic.gdx.scenes.scene2d.Action
{
	final BreakStartAction parent;

	BreakEndAction(final BreakStartAction parent)
	{
		this.parent = parent;
	}

	@Override
	public final boolean act(float delta)
	{
		this.parent.owner.finished = true;
		return true;
	}
}
