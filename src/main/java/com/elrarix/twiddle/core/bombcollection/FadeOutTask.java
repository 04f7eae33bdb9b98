/*
 * Leaves the screen when the back button is tapped: a full-screen pixel fades in over the stage
 * and then switches to IntroScreen, while the bars slide away at the same time.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.startup.IntroScreen;
import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class FadeOutTask extends DeferredActionListener {
    final BombCollectionScreen screen;

    FadeOutTask(BombCollectionScreen screen) {this.screen = screen;}

    @Override
    protected final void onTriggered() {
        // Input is cut first so no further taps land during the transition.
        Gdx.input.setInputProcessor(null);
        com.badlogic.gdx.scenes.scene2d.ui.Image pixel = TwiddleGame.getGameAssets().createImage("singlepixel");
        pixel.setScaling(Scaling.stretch);
        pixel.fillParent = true;
        pixel.setSize(1920, 1080);
        // Kept on top so it covers slots and bars.
        pixel.setZIndex(Integer.MAX_VALUE);
        pixel.visible = false;
        screen.stage.addActor(pixel);
        // Alpha is zeroed before the overlay becomes visible, so it never flashes at full opacity;
        // the screen switch only runs after the 0.15 s fade.
        pixel.addAction(Actions.sequence(
                Actions.alpha(0, 0, null),
                Actions.visible(true),
                Actions.alpha(1, 0.15f, null),
                ActionFactory.createScreenTransitionAction(new IntroScreen(screen.game))));
        screen.stage.addAction(new FadeOutSlideAction(this));
    }
}
