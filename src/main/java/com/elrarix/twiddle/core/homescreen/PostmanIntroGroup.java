package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.graphics.g2d.ao;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.h.a.a.a_2;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.b_2;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * Draws the postman from one of two two-frame animations, chosen by state. flipped starts true,
 * and PostmanWalkOutAction is the only action here that clears it.
 */
public final class PostmanIntroGroup extends b_2 {
	private float elapsed = 0;
	boolean flipped = true;
	int state = PostmanMode.PAUSE;
	private final j shadow;
	private final com.badlogic.gdx.graphics.g2d.a_2 walkAnim, pauseAnim;

	public PostmanIntroGroup(final com.badlogic.gdx.h.a.a_2 onFinish) {
		this.shadow = TwiddleGame.getGameAssets().createImage("bnshadow");

		final ao region = TwiddleGame.getGameAssets().homeScreenRegion("postmanHighres");
		// Only row 0 of the 256 by 256 split is used. walkAnim pairs frames 0 and 1, and pauseAnim
		// pairs frames 0 and 2.
		final ao[][] postmanSplit = region.a(256, 256);
		final ao[] frames = postmanSplit[0];
		this.walkAnim = new com.badlogic.gdx.graphics.g2d.a_2(0.25f, frames[0], frames[1]);
		this.walkAnim.c_3 = c.c;
		this.pauseAnim = new com.badlogic.gdx.graphics.g2d.a_2(0.25f, frames[0], frames[2]);
		this.pauseAnim.c_3 = c.c;
		this.c(242, 242);
		this.a(0, 216);
		// The three x values passed to a_2.b sum to zero (121 + 289 - 410 = 0). onFinish comes
		// after the 0.35 step and before PostmanWalkOutAction.
		this.a(a_2.a(
				a_2.b(121, 0, 0.25f, null),
				a_2.a(0.25f), new PostmanWalkInAction(this),
				a_2.b(289, 0, 1.0f, null), new PostmanPauseAction(this),
				a_2.a(0.35f), onFinish, new PostmanWalkOutAction(this),
				a_2.b(-410, 0, 1.0f, null),
				a_2.a()));
	}

	@Override
	public final void a(final float delta) {
		super.a(delta);
		this.elapsed += delta;
	}

	@Override
	public final void a(final com.badlogic.gdx.graphics.g2d.d batch, final float parentAlpha) {
		super.a(batch, parentAlpha);

		// The shadow is drawn before the frame, so the frame is layered over it.
		this.shadow.a(i - this.shadow.k / 4, j_3 - 60);
		this.shadow.a(batch, parentAlpha);

		final ao frame;
		if (this.state == PostmanMode.WALK_IN || this.state == PostmanMode.WALK_OUT) {
			frame = this.walkAnim.a(this.elapsed);
		} else {
			frame = this.pauseAnim.a(this.elapsed);
		}

		// frames[0] is the same object in both animations, so its g() state carries from one to
		// the other. Recheck it on every draw, and call a(true, false) only when g() and flipped
		// disagree.
		if (this.flipped && !frame.g()) {
			frame.a(true, false);
		} else if (!this.flipped && frame.g()) {
			frame.a(true, false);
		}
		batch.a(frame, i, j_3, k, l_2);
	}
}
