package com.elrarix.twiddle.core.j.dailygift.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * PostmanMode.a is drawn with frameA.
 */
final class SetModeAAction extends a_2 {
	final PostmanIntroGroup owner;

	SetModeAAction(PostmanIntroGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(final float delta) {
		this.owner.state = PostmanMode.a;
		return true;
	}
}
