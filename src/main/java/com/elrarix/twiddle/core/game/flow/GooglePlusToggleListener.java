package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * Switches googleGamesBar on each deferred trigger, choosing by its g_3 flag. Appearing passes
 * true before the 0.5 step to 1, 1. Disappearing passes false only after the 0.1 step to 0.5, 0.5.
 */
final class GooglePlusToggleListener extends DeferredActionListener {

    final HomeHud owner;

    GooglePlusToggleListener(HomeHud owner) {
        this.owner = owner;
    }

    @Override
    protected final void onTriggered() {

        if( !owner.googleGamesBar.g_3 ) {
            // appear
            owner.googleGamesBar.a(
                    ActionFactory.createRunInStageAction( owner.googleGamesBar,

                            com.badlogic.gdx.h.a.a.a_2.a(
                                    com.badlogic.gdx.h.a.a.a_2.a(true),
                                    com.badlogic.gdx.h.a.a.a_2.c(1, 1, 0.5f, com.badlogic.gdx.math.d.C))));
        } else {
            // disappear
            owner.googleGamesBar.a(
                    ActionFactory.createRunInStageAction(owner.googleGamesBar,
                            com.badlogic.gdx.h.a.a.a_2.a(
                                            com.badlogic.gdx.h.a.a.a_2.c(0.5f, 0.5f, 0.1f, com.badlogic.gdx.math.d.H),
                                            com.badlogic.gdx.h.a.a.a_2.a(false))
                            )
            );
        }

    }
}
