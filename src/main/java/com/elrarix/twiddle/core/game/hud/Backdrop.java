package com.elrarix.twiddle.core.game.hud;

import com.badlogic.gdx.graphics.g2d.ao;
import com.badlogic.gdx.h.a.b.j;

public final class Backdrop extends j {

    public Backdrop(ao textureRegion) {
        super(textureRegion);

        // Subtracting half of l_2 here, and half of k and l_2 below, puts the midpoint at 960,
        // 540, the centre of the 1920 by 1080 layout.
        this.a(1920, 540 - this.l_2 /2);
        this.d(k /2, l_2 /2);

        // Three steps, each after a 0.25 delay and lasting 0.5.
        this.a(com.badlogic.gdx.h.a.a.a_2.a(
                com.badlogic.gdx.h.a.a.a_2.a(0.25f,
                        com.badlogic.gdx.h.a.a.a_2.a(960 - k /2, 540 - l_2 /2, 0.5f, com.badlogic.gdx.math.d.I)),
                com.badlogic.gdx.h.a.a.a_2.a(0.25f,
                        com.badlogic.gdx.h.a.a.a_2.c(0, 0, 0.5f, com.badlogic.gdx.math.d.B)),
                com.badlogic.gdx.h.a.a.a_2.a(0.25f,
                        com.badlogic.gdx.h.a.a.a_2.a(com.badlogic.gdx.h.a.a.a_2.a(1620, 948, 0, null),
                                com.badlogic.gdx.h.a.a.a_2.c(1, 1, 0.5f, com.badlogic.gdx.math.d.C)))));
    }
}
