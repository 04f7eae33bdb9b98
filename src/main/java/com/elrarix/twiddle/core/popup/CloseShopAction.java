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
        // Plays the hide slide, then the trailing action chained after it.
        dialog.a(com.badlogic.gdx.h.a.a.a_2.a(dialog.hideSequence(), com.badlogic.gdx.h.a.a.a_2.a()));
    }

    final CoinShopDialog dialog;
}
