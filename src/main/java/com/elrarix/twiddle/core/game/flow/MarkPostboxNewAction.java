/*
 * A one-shot stage action that marks the HUD postbox as new; returning true ends it after its
 * first act.
 */
package com.elrarix.twiddle.core.game.flow;

final class MarkPostboxNewAction extends com.badlogic.gdx.scenes.scene2d.Action {
	
	final MainMenuScreen owner;
	
	MarkPostboxNewAction(MainMenuScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public final boolean act(final float delta) {
		owner.hud.markPostboxNew();

		return true;
	}
}
