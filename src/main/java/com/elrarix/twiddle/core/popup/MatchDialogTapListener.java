package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.a.a_2;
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
      dialog.a(a_2.a(
          dialog.hideSequence(),
          a_2.a()));
    }

  }
