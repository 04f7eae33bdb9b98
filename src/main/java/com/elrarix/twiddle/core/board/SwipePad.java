package com.elrarix.twiddle.core.board;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * Invisible, full-size input layer for the stage. Drags anywhere on it set direction flags, and a
 * button actor at 1550, 230 sized 357 by 306 sets a click flag. Pawn.moveWithInput reads the
 * direction flags each frame, and consumeClicked returns and clears the click so each tap is
 * handled once. The flags are package-private fields written by PadDragListener and
 * PadClickListener.
 */
public final class SwipePad extends com.badlogic.gdx.scenes.scene2d.Group {
    private static final com.badlogic.gdx.graphics.glutils.ShapeRenderer debugRenderer = new com.badlogic.gdx.graphics.glutils.ShapeRenderer();
    private final Rectangle
            boardArea = new Rectangle(25, 150, 466, 466),
            upArea = new Rectangle(25, 306, 165, 150),
            rightArea = new Rectangle(335, 306, 165, 150),
            downArea = new Rectangle(175, 450, 165, 150),
            leftArea = new Rectangle(175, 150, 165, 150),
            offscreenArea = new Rectangle(1550, 230, 357, 306);

    private final com.badlogic.gdx.scenes.scene2d.Actor button = new com.badlogic.gdx.scenes.scene2d.Actor();

    boolean left = false;
    boolean right = false;
    boolean down = false;
    boolean up = false;
    boolean clicked = false;

    private Vector2 touchPoint = null;

    private com.badlogic.gdx.scenes.scene2d.Stage owner;

    public SwipePad(final com.badlogic.gdx.scenes.scene2d.Stage owner) {
        this.owner = owner;

        // Covering the whole viewport world lets the drag listener receive pans from any point on
        // the stage.
        setSize(owner.viewport.worldWidth, owner.viewport.worldHeight);

        button.setSize(357f, 306f);
        button.setPosition(1550f, 230f);
        button.addListener(new PadClickListener(this));
        addActor(button);

        addListener(new PadDragListener(this));
    }

    @Override
    public final void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        // the pad only collects input and draws nothing
    }

    /**
     * A second call returns false until the next touch-up. Clearing the flag also lets
     * PadDragListener's touchUp reset the directions again.
     */
    public final boolean consumeClicked() {
        boolean c = clicked;
        clicked = false;
        return c;
    }
}
