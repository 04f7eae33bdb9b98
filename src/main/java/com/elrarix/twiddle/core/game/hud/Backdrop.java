/*
 * Image that starts off the right edge at x 1920, vertically centred, bounces to the middle of the
 * layout, shrinks to nothing, then jumps to 1620, 948 and springs back to full size there.
 */
package com.elrarix.twiddle.core.game.hud;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class Backdrop extends Image {

    public Backdrop(TextureRegion textureRegion) {
        super(textureRegion);

        // Subtracting half of height here, and half of width and height below, puts the midpoint at
        // 960, 540, the centre of the 1920 by 1080 layout.
        this.setPosition(1920, 540 - this.height /2);
        // A centred origin makes the scale steps shrink and grow the image about its middle rather
        // than its corner.
        this.setOrigin(width /2, height /2);

        // Steps run one after another, each after a 0.25 s pause: 0.75 s to land, 0.75 s to
        // shrink, 0.75 s to regrow, 2.25 s in all.
        this.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.25f,
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(960 - width /2, 540 - height /2, 0.5f, com.badlogic.gdx.math.Interpolation.bounceOut)),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.25f,
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(0, 0, 0.5f, com.badlogic.gdx.math.Interpolation.elasticIn)),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.25f,
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(1620, 948, 0, null),
                                com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1, 1, 0.5f, com.badlogic.gdx.math.Interpolation.elasticOut)))));
    }
}
