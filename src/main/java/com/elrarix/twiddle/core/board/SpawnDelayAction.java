/*
 * Action that adds a sparks SpawnEffect at its cell to the spawner, returning true so it finishes
 * on its first act call.
 */
package com.elrarix.twiddle.core.board;

final class SpawnDelayAction extends com.badlogic.gdx.scenes.scene2d.Action {
	final Spawner spawner;
	final Cell unit;

	SpawnDelayAction(final Spawner spawner, final Cell unit) {
		super();
		this.spawner = spawner;
		this.unit = unit;
	}

	@Override
	public final boolean act(final float delta) {
		spawner.addActor(new SpawnEffect(spawner, unit));
		return true;
	}
}
