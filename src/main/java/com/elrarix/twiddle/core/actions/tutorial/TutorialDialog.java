package com.elrarix.twiddle.core.actions.tutorial;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value.Fixed;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * Built only through show(), which adds it to the stage and then passes the stage to window.show.
 */
public final class TutorialDialog extends Actor {
    final DismissListener listener;
    public final Dialog window;

    private TutorialDialog(String text, DismissListener listener) {
        this.listener = listener;

        Image box = TwiddleGame.getGameAssets().createAtlasImage("tutorialBox");
        box.setScaling(Scaling.stretch);

        WindowStyle boxStyle = new WindowStyle(TwiddleGame.getFont(32),
            com.badlogic.gdx.graphics.Color.WHITE, box.drawable);

        // The window starts with empty text. The shown text lives in a separate label added through
        // window.contentTable.
        window = new Dialog("", boxStyle);

        Label dialogLabel = new Label(text,
            new LabelStyle(TwiddleGame.getFont(48), com.badlogic.gdx.graphics.Color.WHITE));
        dialogLabel.setAlignment(1);
        window.contentTable.add(dialogLabel);

        Table table = window;
        // One 24.0 value is shared by padTop, padLeft, padBottom and padRight.
        Fixed padding = new Fixed(24.0F);
        table.padTop = padding;
        table.padLeft = padding;
        table.padBottom = padding;
        table.padRight = padding;
        table.round = true;

        // Queues a DismissAction after a 2.0 value, followed by Actions.removeActor(). The listener
        // is notified from that action.
        addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(2.0F, new DismissAction(this)), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
    }

    public static TutorialDialog show(com.badlogic.gdx.scenes.scene2d.Stage stage, String text, DismissListener listener) {
        TutorialDialog dialog = new TutorialDialog(text, listener);
        stage.addActor(dialog);
        // Runs only after the dialog itself has been added to the stage.
        dialog.window.show(stage);

        return dialog;
    }
}
