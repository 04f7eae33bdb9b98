package com.elrarix.twiddle.core.game.flow;

/**
 * Reverse of SlideInAction. All four go to the offsets the HomeHud constructor uses: height + 1080
 * upward, or minus height for the button. All four take 0.25. Keep both classes and the constructor
 * in step.
 */
final class SlideOutAction extends com.badlogic.gdx.scenes.scene2d.Action {

    final HomeHud owner;

    SlideOutAction(HomeHud owner) {
        this.owner = owner;
    }

    @Override
    public final boolean act( float delta ) {
        owner.livesGroup.addAction( com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(owner.livesGroup.x,
                owner.livesGroup.height + 1080, 0.25f,
                com.badlogic.gdx.math.Interpolation.bounceOut));
        owner.levelGroup.addAction( com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(owner.levelGroup.x,
                owner.levelGroup.height + 1080, 0.25f,
                com.badlogic.gdx.math.Interpolation.bounceOut));
        owner.coinsGroup.addAction( com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(owner.coinsGroup.x,
                owner.coinsGroup.height + 1080, 0.25f,
                com.badlogic.gdx.math.Interpolation.bounceOut));
        owner.tournamentButton.addAction( com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(owner.tournamentButton.x,
                -owner.tournamentButton.height, 0.25f, com.badlogic.gdx.math.Interpolation.bounceOut));

        return true;
    }
}
