/*
 * One-shot action that puts its PostmanIntroGroup into the walk-in state.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * PostmanMode.WALK_IN is drawn with walkAnim.
 */
final class PostmanWalkInAction extends Action {
	final PostmanIntroGroup owner;

	PostmanWalkInAction(PostmanIntroGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean act(final float delta) {
		// Unlike the walk-out step, flipped is left as it is, and returning true finishes the
		// action on its first frame.
		this.owner.state = PostmanMode.WALK_IN;
		return true;
	}
}
