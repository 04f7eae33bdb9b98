package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.graphics.g2d.ao;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.h.a.a.a_2;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.e;
import com.badlogic.gdx.math.d;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * The actions run on content, not on this group, and the sprite is drawn from content's fields.
 * state picks the animation.
 */
public final class RateBnGroup extends e {
	private final b_2 content = new b_2();
	private float elapsed = 0;
	boolean flipped = false;
	int state = RateMode.IDLE;
	private final j shadow;
	private final com.badlogic.gdx.graphics.g2d.a_2 idleAnim, happyAnim;

	public RateBnGroup() {
		this.shadow = TwiddleGame.getGameAssets().createImage("bnshadow");

		final ao region = TwiddleGame.getGameAssets().homeScreenRegion("rateBNhighres");
		final ao[][] rateBnSplit = region.a(256, 256);
		final ao[] frames = rateBnSplit[0];
		this.idleAnim = new com.badlogic.gdx.graphics.g2d.a_2(0.25f, frames[0], frames[1]);
		this.idleAnim.c_3 = c.c;
		this.happyAnim = new com.badlogic.gdx.graphics.g2d.a_2(0.25f, frames[0], frames[2]);
		this.happyAnim.c_3 = c.c;

		this.content.c(480, 480);
		this.shadow.f(1.25f);

		this.content.a(2544, 50);

		// content.j_3 is read once at this point, after the a(2544, 50) call, so moving that call
		// changes the captured value. RateResetAction runs first in its branch; after it, only
		// RateMode.STILL and RateMode.HAPPY are set.
		this.content.a(
				a_2.b(
						a_2.a(-1, a_2.a(
								a_2.c(1, 1.03f, 1, d.b),
								a_2.c(1, 1, 1, d.b))

						),
						a_2.a(new RateResetAction(this), a_2.a(1954, this.content.j_3, 5, null), a_2.a(-1,
								a_2.a(new RateSetStillAction(this), a_2.a(5.5f), new RateSetHappyAction(this), a_2.a(0.5f        )))
						)
				)
		);

		this.b(this.content);
	}

	@Override
	public final void a(final float delta) {
		super.a(delta);
		this.elapsed += delta;
	}

	@Override
	public final void a(final com.badlogic.gdx.graphics.g2d.d batch, final float parentAlpha) {
		super.a(batch, parentAlpha);

		this.shadow.a(this.content.i + this.content.k / 2 - this.shadow.k / 4, this.content.j_3 - 20);
		this.shadow.a(batch, parentAlpha);

		final ao frame;
		// RateMode.IDLE and RateMode.HAPPY use the running elapsed time. Any other state, including
		// RateMode.STILL, takes idleAnim at a fixed time of 0.
		if (this.state == RateMode.IDLE) {
			frame = this.idleAnim.a(this.elapsed);
		} else if (this.state == RateMode.HAPPY) {
			frame = this.happyAnim.a(this.elapsed);
		} else {
			frame = this.idleAnim.a(0);
		}

		if (this.flipped && !frame.g()) {
			frame.a(true, false);
		} else if (!this.flipped && frame.g()) {
			frame.a(true, false);
		}
		// Position and size come from content, so whatever the actions change on content shows up
		// in the drawn frame.
		batch.a(frame, this.content.i, this.content.j_3, 0, 0, this.content.k, this.content.l_2, this.content.o, this.content.p_2, this.content.q_2);
	}
}
