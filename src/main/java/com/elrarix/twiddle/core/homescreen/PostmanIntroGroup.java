package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * Draws the postman from one of two two-frame animations, chosen by state. flipped starts true,
 * and PostmanWalkOutAction is the only action here that clears it.
 */
public final class PostmanIntroGroup extends Actor {
	private float elapsed = 0;
	boolean flipped = true;
	int state = PostmanMode.PAUSE;
	private final Image shadow;
	private final com.badlogic.gdx.graphics.g2d.Animation walkAnim, pauseAnim;

	public PostmanIntroGroup(final com.badlogic.gdx.scenes.scene2d.Action onFinish) {
		this.shadow = TwiddleGame.getGameAssets().createImage("bnshadow");

		final TextureRegion region = TwiddleGame.getGameAssets().homeScreenRegion("postmanHighres");
		// Only row 0 of the 256 by 256 split is used. walkAnim pairs frames 0 and 1, and pauseAnim
		// pairs frames 0 and 2.
		final TextureRegion[][] postmanSplit = region.split(256, 256);
		final TextureRegion[] frames = postmanSplit[0];
		this.walkAnim = new com.badlogic.gdx.graphics.g2d.Animation(0.25f, frames[0], frames[1]);
		this.walkAnim.playMode = PlayMode.LOOP;
		this.pauseAnim = new com.badlogic.gdx.graphics.g2d.Animation(0.25f, frames[0], frames[2]);
		this.pauseAnim.playMode = PlayMode.LOOP;
		this.setSize(242, 242);
		this.setPosition(0, 216);
		// The three x values passed to Actions.moveBy sum to zero (121 + 289 - 410 = 0). onFinish comes
		// after the 0.35 step and before PostmanWalkOutAction.
		this.addAction(Actions.sequence(
				Actions.moveBy(121, 0, 0.25f, null),
				Actions.delay(0.25f), new PostmanWalkInAction(this),
				Actions.moveBy(289, 0, 1.0f, null), new PostmanPauseAction(this),
				Actions.delay(0.35f), onFinish, new PostmanWalkOutAction(this),
				Actions.moveBy(-410, 0, 1.0f, null),
				Actions.removeActor()));
	}

	@Override
	public final void act(final float delta) {
		super.act(delta);
		this.elapsed += delta;
	}

	@Override
	public final void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
		super.draw(batch, parentAlpha);

		// The shadow is drawn before the frame, so the frame is layered over it.
		this.shadow.setPosition(x - this.shadow.width / 4, y - 60);
		this.shadow.draw(batch, parentAlpha);

		final TextureRegion frame;
		if (this.state == PostmanMode.WALK_IN || this.state == PostmanMode.WALK_OUT) {
			frame = this.walkAnim.getKeyFrame(this.elapsed);
		} else {
			frame = this.pauseAnim.getKeyFrame(this.elapsed);
		}

		// frames[0] is the same object in both animations, so its isFlipX() state carries from one to
		// the other. Recheck it on every draw, and call flip(true, false) only when isFlipX() and flipped
		// disagree.
		if (this.flipped && !frame.isFlipX()) {
			frame.flip(true, false);
		} else if (!this.flipped && frame.isFlipX()) {
			frame.flip(true, false);
		}
		batch.draw(frame, x, y, width, height);
	}
}
