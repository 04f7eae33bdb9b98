/*
 * When dismissed, moves the tutorial to COLLECT_ITEM through the screen held by its parent
 * ItemStepCallback.
 */
package com.elrarix.twiddle.core.tutorial;

import com.elrarix.twiddle.core.actions.tutorial.DismissListener;

final class CollectStepCallback implements DismissListener {
	final ItemStepCallback parent;

	CollectStepCallback(ItemStepCallback itemStepCallback) {
		parent = itemStepCallback;
	}

	@Override
	public final void onDismiss() {
		parent.screen.showStep(TutorialStep.COLLECT_ITEM);
	}
}
