/*
 * Actor that plays a pooled particle effect over a board cell after a chosen delay. create queues
 * a BreakStartAction, which sets started and, 0.1 seconds later through BreakEndAction, finished.
 * act then counts 0.75 seconds before setting done, or stops early once the effect completes,
 * removing the actor and returning the effect to its pool.
 */
package com.elrarix.twiddle.core.board;

import com.badlogic.gdx.Gdx;

/**
 * Tile breaking animation.
 */
public final class TileBreaker extends com.badlogic.gdx.scenes.scene2d.Actor
{
	boolean started = false;
	final Cell cell;
	final com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect sprite;
	private float delay;

	private float elapsed = 0.0F;
	boolean finished = false;
	boolean done = false;

	private TileBreaker(final Cell cell, final com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect sprite)
	{
		this.cell = cell;
		// 54 is half the 108-pixel cell spacing used by Board, so the origin sits at the cell
		// centre.
		this.setOrigin(54.0F, 54.0F);
		
		this.sprite = sprite;
		this.sprite.setPosition(cell.getPixelX(), cell.getPixelY());
	}

	public static TileBreaker create(final Cell cell, final com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect sprite, final float delay)
	{
		final TileBreaker breaker = new TileBreaker(cell, sprite);
		breaker.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions
				.delay(delay, new BreakStartAction(breaker)));
		breaker.delay = delay;
		return breaker;
	}

	@Override
	public final void act(float delta)
	{
		super.act(delta);
		if (started && finished)
		{
			this.elapsed += delta;
			if (this.elapsed > 0.75)
			{
				this.finished = false;
				this.done = true;
			}
		}
		if (started && this.sprite.isComplete())
		{
			this.remove();
			this.finished = false;
			this.done = true;
			this.sprite.free();
		}
	}

	@Override
	public final void draw(com.badlogic.gdx.graphics.g2d.Batch batch,
			float parentAlpha)
	{
		// Nothing is drawn during the start delay, before BreakStartAction starts the effect.
		if (started)
		{
			this.sprite.draw(batch, Gdx.graphics.getDeltaTime());
		}
	}

}
