package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * PostmanMode.WALK_OUT also uses walkAnim. This action also clears flipped, so frames after it are drawn
 * with flipped false.
 */
final class PostmanWalkOutAction extends a_2 {
	final PostmanIntroGroup owner;

	PostmanWalkOutAction(PostmanIntroGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(final float delta) {
		this.owner.state = PostmanMode.WALK_OUT;
		this.owner.flipped = false;
		return true;
	}
}
