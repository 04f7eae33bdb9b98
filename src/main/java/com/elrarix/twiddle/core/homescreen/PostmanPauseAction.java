/*
 * One-shot action that switches its PostmanIntroGroup to the pause state; returning true ends it
 * after its first act call.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * PostmanMode.PAUSE is drawn with pauseAnim.
 */
final class PostmanPauseAction extends Action {
	final PostmanIntroGroup owner;

	PostmanPauseAction(PostmanIntroGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean act(final float delta) {
		this.owner.state = PostmanMode.PAUSE;
		return true;
	}
}
