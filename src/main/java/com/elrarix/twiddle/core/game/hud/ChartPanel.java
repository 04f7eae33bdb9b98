package com.elrarix.twiddle.core.game.hud;

import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.e;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.HashMap;
import java.util.Map;

/**
 * Built out only for 3 or 4 charts. Any other count leaves this panel with no children, an empty
 * buttons map and enabled false.
 */
public final class ChartPanel extends e {

    public Map<Integer, j> buttons = new HashMap<Integer, j>();
    public final boolean enabled;

    public ChartPanel(int chartCount) {
        j panel;

        if(chartCount == 4)
            panel = TwiddleGame.getGameAssets().b("charts4");
        else if (chartCount == 3)
            panel = TwiddleGame.getGameAssets().b("charts3");
        else {
            enabled = false;
            return;
        }

        enabled = true;

        this.b(panel);

        // Four buttons are always made, keyed 1 to 4, even when chartCount is 3.
        for(int i = 1; i <= 4; i++) {
            j btn = TwiddleGame.getGameAssets().b("genericBN");

            // Slots run down from y 315 to 25 at a fixed x of 60.
            switch (i) {
                case 1: btn.a(60, 315); break;
                case 2: btn.a(60,215); break;
                case 3: btn.a(60, 120); break;
                case 4: btn.a(60, 25); break;
            }

            buttons.put(i, btn);
            this.b(btn);
        }

        this.a(1666.0f, 1080.0f);
        this.a(com.badlogic.gdx.h.a.a.a_2.a(2.25f,
                com.badlogic.gdx.h.a.a.a_2.a(1666.0f, 640.0f, 0.50f, com.badlogic.gdx.math.d.I)));
    }
}
