/*
 * Logo-sequence step that sets the static introShown flag, so later updates and IntroScreen
 * instances skip the logo.
 */
package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.scenes.scene2d.Action;

final class ShowFlagAction extends Action {
    final IntroScreen intro;

    ShowFlagAction(IntroScreen intro) {
        this.intro = intro;
    }

    @Override
    public final boolean act(float delta) {
        IntroScreen.introShown = true;
        return true;
    }
}
