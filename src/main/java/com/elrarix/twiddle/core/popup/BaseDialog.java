package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.a.q;
import com.badlogic.gdx.h.a.e;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.TextureActor;

/**
 * Full-screen dialogs enter from x -1920; show, hide and exit each play the swoosh first, then
 * move over 0.5.
 */
public abstract class BaseDialog extends e
{

    public static TextureActor createBackground()
    {
        TextureActor background = new TextureActor(TwiddleGame.getGameAssets().getNinePatch("dialog9patch"), 35, 35);
        background.c(1130F, 600F);
        return background;
    }

    public static TextureActor createCloseBackground()
    {
        TextureActor background = new TextureActor(TwiddleGame.getGameAssets().getNinePatch("dialogClose9patch"), 135, 135);
        background.c(1075F, 900F);
        return background;
    }

    public final q showSequence()
    {
        // Slides to x 0, the on-screen position.
        return com.badlogic.gdx.h.a.a.a_2.a(new ShowSwooshAction(this), com.badlogic.gdx.h.a.a.a_2.a(0.0F, 0.0F, 0.5F, com.badlogic.gdx.math.d.D));
    }

    public final q hideSequence()
    {
        // Slides back off to the left to -1920, where dialogs such as CoinShopDialog start.
        return com.badlogic.gdx.h.a.a.a_2.a(new HideSwooshAction(this), com.badlogic.gdx.h.a.a.a_2.a(-1920F, 0.0F, 0.5F, com.badlogic.gdx.math.d.D));
    }

    public final q closeSequence() { return hideSequence(); }

    public final q exitSequence()
    {
        // Leaves to the right instead, past x 1920.
        return com.badlogic.gdx.h.a.a.a_2.a(new ExitSwooshAction(this), com.badlogic.gdx.h.a.a.a_2.a(1920F + k, 0.0F, 0.5F, com.badlogic.gdx.math.d.D));
    }
}
