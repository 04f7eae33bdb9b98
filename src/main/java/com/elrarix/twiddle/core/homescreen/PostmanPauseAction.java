package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * PostmanMode.PAUSE is drawn with pauseAnim.
 */
final class PostmanPauseAction extends a_2 {
	final PostmanIntroGroup owner;

	PostmanPauseAction(PostmanIntroGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(final float delta) {
		this.owner.state = PostmanMode.PAUSE;
		return true;
	}
}
