package com.elrarix.twiddle.core.bombcollection;

import com.badlogic.gdx.h.a.a.a_2;
import com.badlogic.gdx.h_2;
import com.badlogic.gdx.utils.bk;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.startup.IntroScreen;
import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * Back button handler that fades to black, slides the bars away and then switches to IntroScreen.
 */
final class FadeOutTask extends DeferredActionListener {
    final BombCollectionScreen screen;

    FadeOutTask(BombCollectionScreen screen) {this.screen = screen;}

    @Override
    protected final void onTriggered() {
        // Input is cut first so no tap can start another action during the fade.
        h_2.d.setInputProcessor(null);
        com.badlogic.gdx.h.a.b.j pixel = TwiddleGame.getGameAssets().image("singlepixel");
        pixel.a(bk.stretch);
        pixel.v = true;
        pixel.c(1920, 1080);
        // Highest z-index keeps the fade pixel above every other actor.
        pixel.c(Integer.MAX_VALUE);
        pixel.g_3 = false;
        screen.stage.a(pixel);
        // Goes from transparent to opaque in 0.15 s, and only then changes screen.
        pixel.a(a_2.a(
                a_2.c(0, 0, null),
                a_2.a(true),
                a_2.c(1, 0.15f, null),
                ActionFactory.createScreenTransitionAction(new IntroScreen(screen.game))));
        screen.stage.a(new FadeOutSlideAction(this));
    }
}
