/*
 * Draws an animated character inside a Group. An empty content actor holds the position, size and
 * scale, and draw reads those values to render a shadow and a frame, since a plain Actor draws
 * nothing itself. The constructor gives content two parallel actions: a looping vertical breathing
 * scale, and a sequence that resets state, slides content from x 2544 to 1954 over 5 seconds, then
 * cycles the state forever. act advances elapsed, which picks the frame within an animation; state
 * picks idleAnim or happyAnim, and flipped mirrors the frame.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.math.Interpolation;
import com.elrarix.twiddle.core.TwiddleGame;

public final class RateBnGroup extends Group {
	private final Actor content = new Actor();
	private float elapsed = 0;
	boolean flipped = false;
	int state = RateMode.IDLE;
	private final Image shadow;
	private final com.badlogic.gdx.graphics.g2d.Animation idleAnim, happyAnim;

	public RateBnGroup() {
		this.shadow = TwiddleGame.getGameAssets().createImage("bnshadow");

		final TextureRegion region = TwiddleGame.getGameAssets().homeScreenRegion("rateBNhighres");
		final TextureRegion[][] rateBnSplit = region.split(256, 256);
		final TextureRegion[] frames = rateBnSplit[0];
		this.idleAnim = new com.badlogic.gdx.graphics.g2d.Animation(0.25f, frames[0], frames[1]);
		this.idleAnim.playMode = PlayMode.LOOP;
		this.happyAnim = new com.badlogic.gdx.graphics.g2d.Animation(0.25f, frames[0], frames[2]);
		this.happyAnim.playMode = PlayMode.LOOP;

		// The 256 by 256 frames are drawn at this 480 by 480 size, because draw passes content's
		// width and height to batch.draw.
		this.content.setSize(480, 480);
		// The scale applies only when the Image draws itself; the shadow x offset in draw uses the
		// unscaled width.
		this.shadow.setScale(1.25f);

		this.content.setPosition(2544, 50);

		// content.y is read once at this point, after the setPosition(2544, 50) call, so moving
		// that call changes the captured value. RateResetAction runs first in its branch; after it,
		// only RateMode.STILL and RateMode.HAPPY are set.
		this.content.addAction(
				Actions.parallel(
						Actions.repeat(-1, Actions.sequence(
								Actions.scaleTo(1, 1.03f, 1, Interpolation.fade),
								Actions.scaleTo(1, 1, 1, Interpolation.fade))

						),
						Actions.sequence(new RateResetAction(this), Actions.moveTo(1954, this.content.y, 5, null), Actions.repeat(-1,
								Actions.sequence(new RateSetStillAction(this), Actions.delay(5.5f), new RateSetHappyAction(this), Actions.delay(0.5f        )))
						)
				)
		);

		this.addActor(this.content);
	}

	@Override
	public final void act(final float delta) {
		super.act(delta);
		// elapsed is never reset, and LOOP mode wraps it: with 0.25 s frames and two frames,
		// elapsed 0.6 gives index (int)(0.6 / 0.25) = 2, and 2 % 2 = 0, the first frame.
		this.elapsed += delta;
	}

	@Override
	public final void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
		super.draw(batch, parentAlpha);

		// The shadow x is content's horizontal centre minus a quarter of the shadow's unscaled
		// width, and its y is 20 below content.y, so it follows content as content slides.
		this.shadow.setPosition(this.content.x + this.content.width / 2 - this.shadow.width / 4, this.content.y - 20);
		this.shadow.draw(batch, parentAlpha);

		final TextureRegion frame;
		// RateMode.IDLE and RateMode.HAPPY use the running elapsed time. Any other state, including
		// RateMode.STILL, takes idleAnim at a fixed time of 0.
		if (this.state == RateMode.IDLE) {
			frame = this.idleAnim.getKeyFrame(this.elapsed);
		} else if (this.state == RateMode.HAPPY) {
			frame = this.happyAnim.getKeyFrame(this.elapsed);
		} else {
			frame = this.idleAnim.getKeyFrame(0);
		}

		if (this.flipped && !frame.isFlipX()) {
			frame.flip(true, false);
		} else if (!this.flipped && frame.isFlipX()) {
			frame.flip(true, false);
		}
		// With origin 0, 0, the 1.03 vertical scale from the repeat action stretches the frame
		// upward from its bottom-left corner.
		batch.draw(frame, this.content.x, this.content.y, 0, 0, this.content.width, this.content.height, this.content.scaleX, this.content.scaleY, this.content.rotation);
	}
}
