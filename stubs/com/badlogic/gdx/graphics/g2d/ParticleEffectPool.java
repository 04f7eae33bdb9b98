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

	/** obtain: a free effect or a new one, started. */
	public PooledEffect b() {
		final PooledEffect pooled;
		synchronized (free) {
			pooled = free.isEmpty() ? new PooledEffect(effect) : free.remove(free.size() - 1);
		}
		pooled.a();
		return pooled;
	}

	public class PooledEffect extends n {
		PooledEffect(final ParticleEffect effect) {
			super(effect);
		}

		@Override
		public void d() {
			synchronized (free) {
				if (free.size() < max && !free.contains(this)) {
					free.add(this);
				}
			}
		}
	}
}
