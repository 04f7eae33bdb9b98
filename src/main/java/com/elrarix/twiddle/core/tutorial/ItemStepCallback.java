/*
 * When dismissed, wiggles and shows the guide arrow at a fixed spot, then posts the item message
 * whose dismissal, via CollectStepCallback, moves to COLLECT_ITEM.
 */
package com.elrarix.twiddle.core.tutorial;

import com.elrarix.twiddle.core.actions.tutorial.DismissListener;

final class ItemStepCallback implements DismissListener {
	final TutorialScreen screen;

	ItemStepCallback(TutorialScreen tutorialScreen) {
		screen = tutorialScreen;
	}

	@Override
	public final void onDismiss() {
		screen.guide.wiggle();
		screen.guide.visible = true;
		screen.guide.setPosition(900, 985);
		screen.showMessage("Look!\nAn item appeared\nCollect these power ups", new CollectStepCallback(this));
	}
}
