package com.elrarix.twiddle.core.board;

final class BreakStartAction extends com.badlogic.gdx.h.a.a_2
{
	final TileBreaker owner;

	BreakStartAction(final TileBreaker owner)
	{
		this.owner = owner;
	}

	@Override
	public final boolean a(float delta)
	{
		this.owner.sprite.a();
		// Set before the 0.1 s end step is queued, so drawing begins now.
		this.owner.started = true;
		this.owner.a(com.badlogic.gdx.h.a.a.a_2
				.a(0.1F, new BreakEndAction(this)));
		
		return true;
	}
}
