/*
 * Panel that shows a three- or four-chart background image plus four generic button images stacked
 * at x 60, then drops in from the top after a 2.25 s delay. Any other count leaves an empty group
 * with enabled false.
 */
package com.elrarix.twiddle.core.game.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.HashMap;
import java.util.Map;

public final class ChartPanel extends Group {

    /**
     * Keyed 1 to 4 from top to bottom; stays empty when enabled is false.
     */
    public Map<Integer, Image> buttons = new HashMap<Integer, Image>();
    public final boolean enabled;

    public ChartPanel(int chartCount) {
        Image panel;

        if(chartCount == 4)
            panel = TwiddleGame.getGameAssets().createAtlasImage("charts4");
        else if (chartCount == 3)
            panel = TwiddleGame.getGameAssets().createAtlasImage("charts3");
        else {
            // For counts other than 3 or 4 the constructor returns here: no children, no position
            // and no action are set.
            enabled = false;
            return;
        }

        enabled = true;

        this.addActor(panel);

        // Button count is fixed at four whatever chartCount is; y steps down from 315 to 25.
        for(int i = 1; i <= 4; i++) {
            Image btn = TwiddleGame.getGameAssets().createAtlasImage("genericBN");

            switch (i) {
                case 1: btn.setPosition(60, 315); break;
                case 2: btn.setPosition(60,215); break;
                case 3: btn.setPosition(60, 120); break;
                case 4: btn.setPosition(60, 25); break;
            }

            buttons.put(i, btn);
            this.addActor(btn);
        }

        // Starts at y 1080, the top edge of the 1080-high layout, and bounces down to 640 over 0.5
        // s.
        this.setPosition(1666.0f, 1080.0f);
        this.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(2.25f,
                com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(1666.0f, 640.0f, 0.50f, com.badlogic.gdx.math.Interpolation.bounceOut)));
    }
}
