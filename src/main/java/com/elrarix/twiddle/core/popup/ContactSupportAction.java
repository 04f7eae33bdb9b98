/*
 * Listener that, when triggered, opens a mailto link whose subject ends with this install's id
 * from GameState, so the platform's mail handler starts a support message.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class ContactSupportAction extends DeferredActionListener
{
    ContactSupportAction(AboutScreen screen)
    {
        aboutScreen = screen;
    }

    @Override
    protected final void onTriggered()
    {
        // The id is appended after the already-encoded subject text without being encoded itself.
        Gdx.net.openURI((new StringBuilder()).append("mailto:support@games.example?subject=Super%20Bomb%20Noms!%20-%20Id:%20").append(GameState.getUuid()).toString());
    }

    final AboutScreen aboutScreen;
}
