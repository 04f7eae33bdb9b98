// Stand-in for libGDX's ParticleEffectPool.PooledEffect under its obfuscated name: an effect at a position that plays
// as it is drawn, until its time is over.
package com.badlogic.gdx.graphics.g2d;

public abstract class n extends ParticleEffect {
	private float x;
	private float y;
	private float elapsed;

	protected n(final ParticleEffect effect) {
		super(effect);
	}

	/** setPosition */
	public void a(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	/** start */
	public void a() {
		elapsed = 0f;
	}

	/** isComplete */
	public boolean c() {
		return elapsed >= DURATION;
	}

	/** free: hands the effect back to its pool. */
	public abstract void d();

	/** draw: advances the effect by delta and records it while it plays. */
	public void a(final d batch, final float delta) {
		elapsed += delta;
		if (!c()) {
			batch.drawEffect(path, x, y);
		}
	}
}
