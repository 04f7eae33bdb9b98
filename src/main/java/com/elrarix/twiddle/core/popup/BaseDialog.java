/*
 * Base scene2d group for dialogs that slide in and out sideways. Subclasses build their content
 * and run one of three sequences. Each sequence first plays a swoosh through a one-frame action,
 * then moves the group horizontally over half a second with swing interpolation: show goes to x 0,
 * hide to x -1920, and exit past the right edge. Two static helpers build nine-patch frame actors
 * at fixed sizes.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.TextureActor;

public abstract class BaseDialog extends Group
{

    /**
     * Frame built from the dialog9patch region, with 35 passed for both of the region's extra
     * arguments and a size of 1130 by 600.
     */
    public static TextureActor createBackground()
    {
        TextureActor background = new TextureActor(TwiddleGame.getGameAssets().homeScreenRegion("dialog9patch"), 35, 35);
        background.setSize(1130F, 600F);
        return background;
    }

    /**
     * Same pattern as createBackground, using the dialogClose9patch region with 135 for both
     * arguments and a size of 1075 by 900.
     */
    public static TextureActor createCloseBackground()
    {
        TextureActor background = new TextureActor(TwiddleGame.getGameAssets().homeScreenRegion("dialogClose9patch"), 135, 135);
        background.setSize(1075F, 900F);
        return background;
    }

    /**
     * The swoosh action returns true on its first act, so the slide to x 0 starts in the same
     * frame.
     */
    public final SequenceAction showSequence()
    {
        return com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(new ShowSwooshAction(this), com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0.0F, 0.0F, 0.5F, com.badlogic.gdx.math.Interpolation.swing));
    }

    /**
     * Slides the group to x -1920, the same place CoinShopDialog starts from, so a hidden dialog
     * ends where it came from.
     */
    public final SequenceAction hideSequence()
    {
        return com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(new HideSwooshAction(this), com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(-1920F, 0.0F, 0.5F, com.badlogic.gdx.math.Interpolation.swing));
    }

    /**
     * The target is 1920 plus width, so the whole group ends right of x 1920. Width is read when
     * the sequence is built, not when it runs.
     */
    public final SequenceAction exitSequence()
    {
        return com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(new ExitSwooshAction(this), com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(1920F + width, 0.0F, 0.5F, com.badlogic.gdx.math.Interpolation.swing));
    }
}
