package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.elrarix.twiddle.core.startup.BaseScreen;

/**
 * Factory class for creating actions.
 */
public final class ActionFactory {

    /**
     * Creates the wobble action, combining a 359 degree rotation
     * with a scale down to zero.
     * @return The action
     */
    public static Action createWobbleAction() {
        // All three inner calls get null as their last argument, unlike ButtonFeedbackListener,
        // which passes a value in that slot.
        return com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(1.0F, com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(359.0F, 1.0F, null), com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.5F, com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(0.0F, 0.0F, 0.5F, null))));
    }

    /**
     * Adds an action to the given actor and waits until the actor no longer holds it before continuing.
     * @param stage The actor that will run the action.
     * @param action The action to run.
     * @return The created waiter action.
     */
    public static Action createRunInStageAction(Actor stage, Action action) {
        // The given action is handed to the stage only when the returned action first runs, not
        // when it is created here.
        return new WaitUntilRemovedAction(action, stage);
    }

    /**
     * Creates an action that clears the input processor and switches the game
     * straight to the given screen. Use {@link #createScreenTransitionAction(BaseScreen)}
     * to go through a loading screen instead.
     * @param screen The screen to switch to.
     * @return The screen switching action.
     */
    public static Action createScreenSwitchAction(BaseScreen screen) {
        // Each call makes a new action holding the screen. The switch goes through that screen's
        // own game field.
        return new ScreenSwitchAction(screen);
    }

    /**
     * Creates an action that clears the input processor and switches the game
     * to a loading screen leading to the given screen. Use {@link #createScreenSwitchAction(BaseScreen)}
     * to jump directly into the next screen.
     * @param screen The screen to switch to.
     * @return The screen switching action.
     */
    public static Action createScreenTransitionAction(BaseScreen screen) {
        // The loading screen is built only when the action runs, so nothing is created while the
        // action is still queued.
        return new ScreenTransitionAction(screen);
    }
}
