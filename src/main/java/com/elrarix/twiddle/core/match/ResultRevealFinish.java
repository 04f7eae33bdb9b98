/*
 * Runnable passed to runOnGlThread by ResultRevealDelay; it makes the result screen's share and
 * back buttons visible again, removes the throbber overlay and gives input back to the stage.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.startup.ThrobberOverlay;

final class ResultRevealFinish implements Runnable {
	private final ResultRevealDelay parent;
	private final ThrobberOverlay overlay;

	ResultRevealFinish(final ResultRevealDelay parent, final ThrobberOverlay overlay) {
		this.parent = parent;
		this.overlay = overlay;
	}

	@Override
	public final void run() {
		parent.owner.owner.shareButton.visible = true;
		parent.owner.owner.backButton.visible = true;

		overlay.remove();
		Gdx.input.setInputProcessor(parent.owner.owner.stage);
	}
}
