/*
 * Gives a pressed-button feel to one actor. Touching down shrinks it to 95% over 0.1 seconds and
 * plays the click sound, while touch up, pan and fling each scale it back to full size over 0.3
 * seconds with a Swing(5) overshoot. Each callback only adds another action, so earlier scale
 * actions stay on the target.
 */
package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Interpolation.Swing;
import com.elrarix.twiddle.core.TwiddleGame;

public final class ButtonFeedbackListener extends com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener {
    private final Actor target;

    public ButtonFeedbackListener(Actor target) {
        this.target = target;
    }

    @Override
    public final void touchDown() {
        TwiddleGame.logDebug("TOUCH DOWN");
        target.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(0.95f, 0.95f, 0.1f, com.badlogic.gdx.math.Interpolation.linear));
        TwiddleGame.getAudio().playSound("audio/buttonClick.mp3");
    }

    @Override
    public final void touchUp() {
        TwiddleGame.logDebug("TOUCH UP");
        target.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1.0f, 1.0f, 0.3f, new Swing(5.0f)));
    }

    @Override
    public final void pan(float x, float y) {
        TwiddleGame.logDebug("Pan");
        // Pan and fling also restore the size, so a press that turns into a drag does not leave
        // the actor shrunk.
        target.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1.0f, 1.0f, 0.3f, new Swing(5.0f)));
    }

    @Override
    public final void fling(float velocityX, float velocityY) {
        TwiddleGame.logDebug("Fling");
        target.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1.0f, 1.0f, 0.3f, new Swing(5.0f)));
    }
}
