/*
 * Opens or closes a HomeHud's googleGamesBar. HomeHud adds this listener to levelGroup, so each
 * trigger on the level bar animates the Google games bar in or out.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * Switches googleGamesBar on each deferred trigger, choosing by its visible flag. Appearing passes
 * true before the 0.5 step to 1, 1. Disappearing passes false only after the 0.1 step to 0.5, 0.5.
 */
final class GooglePlusToggleListener extends DeferredActionListener {

    final HomeHud owner;

    GooglePlusToggleListener(HomeHud owner) {
        this.owner = owner;
    }

    @Override
    protected final void onTriggered() {

        // This method never writes visible itself. The flag changes only when the queued sequence
        // reaches its visible step, so the branch taken depends on where earlier sequences have
        // got to.
        if( !owner.googleGamesBar.visible ) {
            // appear
            owner.googleGamesBar.addAction(
                    ActionFactory.createRunInStageAction( owner.googleGamesBar,

                            com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                                    com.badlogic.gdx.scenes.scene2d.actions.Actions.visible(true),
                                    com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1, 1, 0.5f, com.badlogic.gdx.math.Interpolation.elasticOut))));
        } else {
            // disappear
            owner.googleGamesBar.addAction(
                    ActionFactory.createRunInStageAction(owner.googleGamesBar,
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                                            com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(0.5f, 0.5f, 0.1f, com.badlogic.gdx.math.Interpolation.bounceIn),
                                            com.badlogic.gdx.scenes.scene2d.actions.Actions.visible(false))
                            )
            );
        }

    }
}
