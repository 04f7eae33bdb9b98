package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.game.flow.DialogQueue;

/**
 * A screen that sets itself up in initialize() when it is shown and then runs its enter action.
 * Queued dialogs are shown one after another.
 */
public abstract class ActionScreen extends BaseScreen {
    /**
     * Dialogs waiting to be shown.
     */
    public final DialogQueue dialogQueue = new DialogQueue(stage);
    /**
     * Subclasses set themselves up in initialize, not in the constructor.
     */
    public ActionScreen(TwiddleGame game) {
        super(game);
    }

    /**
     * Sets up the screen. Called from show() while input is disabled.
     */
    protected abstract void initialize();

    /**
     * @return The action added to the stage once the screen has been initialized.
     */
    protected Action createEnterAction() {
        return new NoOpAction(this);
    }

    @Override
    public final void show() {
        super.show();
        // Input stays off during initialize and the enter action unless a subclass turns it back
        // on, as IntroScreen does.
        Gdx.input.setInputProcessor(null);
        TwiddleGame.logDebug("About to do show " + this.getScreenName());
        initialize();
        // Added after initialize so the action runs on the stage that was just set up.
        stage.addAction(createEnterAction());
    }


    @Override
    protected void updateStage(float delta) {
        super.updateStage(delta);
        DialogQueue queue = this.dialogQueue;
        //Show the next queued dialog, with the backdrop behind it, once nothing else is showing.
        if (queue.isIdle() && queue.hasPending()) {
            queue.current = queue.pending.poll();
            queue.current.setZIndex(Integer.MAX_VALUE);
            // One backdrop is added once and shared by each dialog in turn.
            if (!queue.overlay.hasParent()) {
                queue.stage.addActor(queue.overlay);
            }
            queue.stage.addActor(queue.current);
        }
        //Remove the empty backdrop once nothing is left to show.
        if (queue.isIdle() && queue.overlay.hasParent() && queue.overlay.actions.size == 0 && !queue.hasPending()) {
            queue.overlay.remove();
        }
    }
}
