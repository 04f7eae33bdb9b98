/*
 * When triggered, it clears the input processor and hides the share and back buttons. It then
 * schedules ResultRevealDelay on the share button after 0.1 seconds, and that chain later restores
 * both buttons and input.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class ResultRevealStep extends DeferredActionListener {
	ResultRevealStep(final TournamentResultScreen owner) { super(); this.owner = owner; }

	final TournamentResultScreen owner;

	@Override
	protected final void onTriggered() {
		// No input until the delayed callback has run.
		Gdx.input.setInputProcessor(null);
		
		owner.shareButton.visible = false;
		owner.backButton.visible = false;

		owner.shareButton.addAction(Actions.delay(0.1f, new ResultRevealDelay(this)));
	}
}
