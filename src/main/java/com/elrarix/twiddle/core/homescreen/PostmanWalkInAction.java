package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * PostmanMode.WALK_IN is drawn with walkAnim.
 */
final class PostmanWalkInAction extends a_2 {
	final PostmanIntroGroup owner;

	PostmanWalkInAction(PostmanIntroGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(final float delta) {
		this.owner.state = PostmanMode.WALK_IN;
		return true;
	}
}
