package com.elrarix.twiddle.core.board;

final class SpawnDelayAction extends com.badlogic.gdx.h.a.a_2 {
	final Spawner spawner;
	final Cell unit;

	SpawnDelayAction(final Spawner spawner, final Cell unit) {
		super();
		this.spawner = spawner;
		this.unit = unit;
	}

	@Override
	public final boolean a(final float delta) {
		// Each run adds a new SpawnEffect at the cell to the spawner and returns true.
		spawner.b(new SpawnEffect(spawner, unit));
		return true;
	}
}
