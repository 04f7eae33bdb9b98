/*
 * Listener that closes a coin shop dialog by running its hide sequence and then removing it from
 * its parent.
 */
package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class CloseShopAction extends DeferredActionListener
{
    CloseShopAction(CoinShopDialog coinShopDialog)
    {
        dialog = coinShopDialog;
    }

    @Override
    protected final void onTriggered()
    {
        // removeActor comes after hideSequence in one sequence, so the dialog is removed only once
        // the slide-out ends.
        dialog.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(dialog.hideSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
    }

    final CoinShopDialog dialog;
}
