package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * PostmanMode.WALK_OUT also uses walkAnim. This action also clears flipped, so frames after it are drawn
 * with flipped false.
 */
final class PostmanWalkOutAction extends Action {
	final PostmanIntroGroup owner;

	PostmanWalkOutAction(PostmanIntroGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean act(final float delta) {
		this.owner.state = PostmanMode.WALK_OUT;
		this.owner.flipped = false;
		return true;
	}
}
