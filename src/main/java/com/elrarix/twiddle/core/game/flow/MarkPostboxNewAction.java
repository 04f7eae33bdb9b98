package com.elrarix.twiddle.core.game.flow;

final class MarkPostboxNewAction extends com.badlogic.gdx.h.a.a_2 {
	
	final MainMenuScreen owner;
	
	MarkPostboxNewAction(MainMenuScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public final boolean a(final float delta) {
		// Part of the postman intro, so the postbox is marked new when that sequence reaches this
		// step.
		owner.hud.markPostboxNew();

		return true;
	}
}
