package com.elrarix.twiddle.core.board;

import com.badlogic.gdx.h_2;

/**
 * Tile breaking animation.
 */
public final class TileBreaker extends com.badlogic.gdx.h.a.b_2
{
	boolean started = false;
	final Cell cell;
	final com.badlogic.gdx.graphics.g2d.n sprite;
	private float delay;

	private float elapsed = 0.0F;
	boolean finished = false;
	boolean done = false;

	private TileBreaker(final Cell cell, final com.badlogic.gdx.graphics.g2d.n sprite)
	{
		this.cell = cell;
		this.d(54.0F, 54.0F);
		
		this.sprite = sprite;
		this.sprite.a(cell.getPixelX(), cell.getPixelY());
	}

	/**
	 * Starts after delay seconds. The end step follows 0.1 s later, then the 0.75 s countdown, so
	 * a delay of 0.2 reaches done near 1.05 s.
	 */
	public static TileBreaker create(final Cell cell, final com.badlogic.gdx.graphics.g2d.n sprite, final float delay)
	{
		final TileBreaker breaker = new TileBreaker(cell, sprite);
		breaker.a(com.badlogic.gdx.h.a.a.a_2
				.a(delay, new BreakStartAction(breaker)));
		breaker.delay = delay;
		return breaker;
	}

	@Override
	public final void a(float delta)
	{
		super.a(delta);
		if (started && finished)
		{
			this.elapsed += delta;
			// elapsed only grows once finished is set.
			if (this.elapsed > 0.75)
			{
				this.finished = false;
				this.done = true;
			}
		}
		if (started && this.sprite.c())
		{
			this.a();
			this.finished = false;
			this.done = true;
			this.sprite.d();
		}
	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.d batch,
			float parentAlpha)
	{
		// Nothing is drawn while the start delay runs.
		if (started)
		{
			this.sprite.a(batch, h_2.b.getDeltaTime());
		}
	}

}
