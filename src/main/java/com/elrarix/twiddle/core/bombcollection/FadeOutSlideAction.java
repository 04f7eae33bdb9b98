/*
 * One-shot stage action that slides the coins bar and the title back above the 1080-high stage
 * over 0.25 s as the screen fades out.
 */
package com.elrarix.twiddle.core.bombcollection;

final class FadeOutSlideAction extends com.badlogic.gdx.scenes.scene2d.Action {
    final FadeOutTask owner;

    FadeOutSlideAction(FadeOutTask owner) {this.owner = owner;}

    @Override
    public final boolean act(float delta) {
        // Returning true ends the action after this single frame; the move actions it adds run on
        // their own.
        owner.screen.coinsGroup.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(owner.screen.coinsGroup.x, owner.screen.coinsGroup.height + 1080, 0.25f, com.badlogic.gdx.math.Interpolation.bounceOut));
        owner.screen.titleGroup.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(owner.screen.titleGroup.x, owner.screen.titleGroup.height + 1080, 0.25f, com.badlogic.gdx.math.Interpolation.bounceOut));
        return true;
    }
}
