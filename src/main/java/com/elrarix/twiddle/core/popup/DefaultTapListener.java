/*
 * Dismisses a RewardDialog when triggered: it logs a debug line, then queues the dialog's hide
 * sequence followed by removal from its parent, so removal waits for the hide animation.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class DefaultTapListener extends DeferredActionListener {

  final RewardDialog dialog;

  DefaultTapListener(RewardDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  protected final void onTriggered() {
    TwiddleGame.logDebug("default tap listener");
    dialog.addAction(Actions.sequence(
        dialog.hideSequence(),
        Actions.removeActor()));
  }

}
