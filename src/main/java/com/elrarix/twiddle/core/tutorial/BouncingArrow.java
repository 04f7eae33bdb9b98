/*
 * A 216-unit arrow tile that bobs up and down forever once wiggle is called; setPosition shifts
 * where the tile lands based on its rotation.
 */
package com.elrarix.twiddle.core.tutorial;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.board.BaseTile;

/**
 * An arrow that bobs back and forth, placed according to its rotation.
 */
public final class BouncingArrow extends BaseTile {
    public BouncingArrow() {
        super(TwiddleGame.getGameAssets().homeScreenRegion("arrow"), 216f, 216f);
    }

    @Override
    public final void setPosition(float x, float y) {
        // Offset the arrow's position depending on its rotation.
        switch ((int) rotation) {
            case 90:
            case 180:
            case -90:
                super.setPosition(x - 108f, y);
                break;
            case 0:
                super.setPosition(x - 216f, y - 108f);
                break;
        }
    }

    public final void wiggle() {
        clear();
        addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.forever(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(0f, 10f, 0.5f, com.badlogic.gdx.math.Interpolation.fade),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.15f),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(0f, -10f, 0.5f, com.badlogic.gdx.math.Interpolation.fade),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.15f))));
        // This is set after the bobbing starts, so earlier setPosition calls used the old
        // rotation.
        rotation = -90;
    }
}
