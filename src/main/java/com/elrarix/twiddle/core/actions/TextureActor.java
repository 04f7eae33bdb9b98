package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.graphics.g2d.ao;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.c.o;

public final class TextureActor extends j {

    public TextureActor(ao region, int width, int height) {
        // Fixed 35 values are passed alongside width and height; callers set only width and
        // height.
        super(new o(new k(region, 35, width, height, 35)));
    }
}
