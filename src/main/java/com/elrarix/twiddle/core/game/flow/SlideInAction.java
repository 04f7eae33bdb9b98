/*
 * One-shot action that HomeHud queues after a 0.25 delay. On its first act it gives the lives,
 * level and coins groups and the tournament button moveTo actions back to their stored resting y,
 * keeping each x. The durations step 0.5, 0.6, 0.7, 0.8, so the pieces land one after another with
 * bounceOut.
 */
package com.elrarix.twiddle.core.game.flow;

final class SlideInAction extends com.badlogic.gdx.scenes.scene2d.Action {

    final HomeHud owner;

    SlideInAction(HomeHud owner) {
        this.owner = owner;
    }

    @Override
    public final boolean act( float delta ) {
        owner.livesGroup.addAction( com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(owner.livesGroup.x,
                HomeHud.livesGroupPosition.y, 0.5f, com.badlogic.gdx.math.Interpolation.bounceOut));
        owner.levelGroup.addAction( com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(owner.levelGroup.x,
                HomeHud.levelGroupPosition.y, 0.6f, com.badlogic.gdx.math.Interpolation.bounceOut));
        owner.coinsGroup.addAction( com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(owner.coinsGroup.x,
                HomeHud.coinsGroupPosition.y, 0.7f, com.badlogic.gdx.math.Interpolation.bounceOut));
        owner.tournamentButton.addAction( com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(owner.tournamentButton.x,
                HomeHud.tournamentPosition.y, 0.8f, com.badlogic.gdx.math.Interpolation.bounceOut));

        // Returning true ends this action at once, while the moveTo actions it added keep running
        // on their own actors.
        return true;
    }
}
