package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * Hides the dialog only. Cancelling matchmaking is left to the CancelSearchAction registered
 * beside it on the backdrop and the close button.
 */
final class MatchDialogTapListener extends DeferredActionListener {

    final MatchDialog dialog;

    MatchDialogTapListener(MatchDialog dialog)
    {
      this.dialog = dialog;
    }

    @Override
    protected final void onTriggered()
    {
      dialog.addAction(Actions.sequence(
          dialog.hideSequence(),
          Actions.removeActor()));
    }

  }
