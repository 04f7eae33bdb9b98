// Stand-in for libGDX's ParticleEffectPool: copies of an effect, handed out started and taken back up to a maximum.
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

public class ParticleEffectPool {
	private final ParticleEffect effect;
	private final int max;
	private final List<PooledEffect> free;

	public ParticleEffectPool(final ParticleEffect effect, final int initialCapacity, final int max) {
		this.effect = effect;
		this.max = max;
		free = new ArrayList<PooledEffect>(initialCapacity);
	}

	/** A free effect or a new one, started. */
	public PooledEffect obtain() {
		final PooledEffect pooled;
		synchronized (free) {
			pooled = free.isEmpty() ? new PooledEffect(effect) : free.remove(free.size() - 1);
		}
		pooled.start();
		return pooled;
	}

	/** An effect at a position that plays as it is drawn, until its time is over. */
	public class PooledEffect extends ParticleEffect {
		private float x;
		private float y;
		private float elapsed;

		PooledEffect(final ParticleEffect effect) {
			super(effect);
		}

		public void setPosition(final float x, final float y) {
			this.x = x;
			this.y = y;
		}

		public void start() {
			elapsed = 0f;
		}

		public boolean isComplete() {
			return elapsed >= DURATION;
		}

		/** Hands the effect back to its pool. */
		public void free() {
			synchronized (free) {
				if (free.size() < max && !free.contains(this)) {
					free.add(this);
				}
			}
		}

		/** Advances the effect by delta and records it while it plays. */
		public void draw(final Batch batch, final float delta) {
			elapsed += delta;
			if (!isComplete()) {
				batch.drawEffect(path, x, y);
			}
		}
	}
}
