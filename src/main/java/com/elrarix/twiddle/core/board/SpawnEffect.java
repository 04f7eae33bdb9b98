package com.elrarix.twiddle.core.board;

import com.badlogic.gdx.h_2;
import com.elrarix.twiddle.core.TwiddleGame;

final class SpawnEffect extends com.badlogic.gdx.h.a.b_2 {
	final Spawner spawner;
	/**
	 * Each effect takes its own value from getSparksEffect().
	 */
	private final com.badlogic.gdx.graphics.g2d.n sprite = TwiddleGame.getGameAssets().getSparksEffect();
	
	public SpawnEffect(final Spawner spawner, final Cell spot) {
		super();
		this.spawner = spawner;
		sprite.a(spot.getPixelX(), spot.getPixelY());
		// Moving to the given position
		a(spot.pixelX, spot.pixelY);
	}

	@Override
	public final void a(final float delta) {
		super.a(delta);
		// Removing the actor once the effect is over
		if (sprite.c()) {
			sprite.d();
			a();
		}
	}
	
	@Override
	public final void a(final com.badlogic.gdx.graphics.g2d.d batch, final float parentAlpha) {
		// Uses the frame time from the graphics module, not the delta passed to a().
		sprite.a(batch, h_2.b.getDeltaTime());
	}
}
