package com.elrarix.twiddle.core.j.dailygift.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * PostmanMode.b is drawn with frameB.
 */
final class SetModeBAction extends a_2 {
	final PostmanIntroGroup owner;

	SetModeBAction(PostmanIntroGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(final float delta) {
		this.owner.state = PostmanMode.b;
		return true;
	}
}
