package com.elrarix.twiddle.core.board;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.TwiddleGame;

final class SpawnEffect extends com.badlogic.gdx.scenes.scene2d.Actor {
	final Spawner spawner;
	/**
	 * Each effect takes its own value from getSparksEffect().
	 */
	private final com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect sprite = TwiddleGame.getGameAssets().getSparksEffect();
	
	public SpawnEffect(final Spawner spawner, final Cell spot) {
		super();
		this.spawner = spawner;
		sprite.setPosition(spot.getPixelX(), spot.getPixelY());
		// Moving to the given position
		setPosition(spot.pixelX, spot.pixelY);
	}

	@Override
	public final void act(final float delta) {
		super.act(delta);
		// Removing the actor once the effect is over
		if (sprite.isComplete()) {
			sprite.free();
			remove();
		}
	}
	
	@Override
	public final void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
		// Uses the frame time from the graphics module, not the delta passed to act().
		sprite.draw(batch, Gdx.graphics.getDeltaTime());
	}
}
