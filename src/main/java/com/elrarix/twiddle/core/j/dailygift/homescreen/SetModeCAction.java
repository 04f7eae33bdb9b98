package com.elrarix.twiddle.core.j.dailygift.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * PostmanMode.c also uses frameA. This action also clears flipped, so frames after it are drawn
 * with flipped false.
 */
final class SetModeCAction extends a_2 {
	final PostmanIntroGroup owner;

	SetModeCAction(PostmanIntroGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(final float delta) {
		this.owner.state = PostmanMode.c;
		this.owner.flipped = false;
		return true;
	}
}
