package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.h.a.a_2;
import com.badlogic.gdx.h.a.b.m;
import com.badlogic.gdx.h.a.b.n;

/**
 * Keeps a second label in shadowColor with the same text and style font, offset behind this one.
 */
public final class ShadowedLabel extends m {
    private final m shadow;
    
    public ShadowedLabel(CharSequence text, n style, Color shadowColor) {
        super(text, style);
        shadow = new m(text, new n(style.a, shadowColor));

        // Initial shadow position
        shadow.a(2.0f, -6.0f);
    }

    @Override
    public final void a(float delta) {
        super.a(delta);
        shadow.a(delta);
    }

    /**
     * Position setters forward to the shadow with x + 2 and y - 6. For example, (100, 50) puts the
     * shadow at (102, 44).
     */
    @Override
    public final void a(float x, float y) {
        shadow.a(x + 2.0f, y - 6.0f);
        super.a(x, y);
    }

    @Override
    public final void a(float x, float y, float width, float height) {
        shadow.a(x + 2.0f, y - 6.0f, width, height);
        super.a(x, y, width, height);
    }

    @Override
    public final void b(float x) {
        shadow.b(x + 2.0f);
        super.b(x);
    }

    @Override
    public final void c(float y) {
        shadow.c(y - 6.0f);
        super.c(y);
    }

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.d batch, float parentAlpha) {
        // Draw shadow and actual text
        shadow.a(batch, parentAlpha);
        // Drawn after the shadow, so the text lies on top of it.
        super.a(batch, parentAlpha);
    }

    @Override
    public void d(int alignment) {
        super.d(alignment);
        shadow.d(alignment);
    }

    @Override
    public final void c(float width, float height) {
        super.c(width, height);
        // Also called from the super constructor, before the shadow exists
        if (shadow != null)
            shadow.c(width, height);
    }

    @Override
    public void a(a_2 action) {
        super.a(action);

        if (action instanceof com.badlogic.gdx.h.a.a.d) {
            // Only actions of type d are mirrored, rebuilt from its d, f and g fields. Any other
            // action runs on this label alone.
            shadow.a(com.badlogic.gdx.h.a.a.a_2.c(((com.badlogic.gdx.h.a.a.d) action).d, ((com.badlogic.gdx.h.a.a.d) action).f, ((com.badlogic.gdx.h.a.a.d) action).g));
        }
    }

    @Override
    public void a(CharSequence text) {
        super.a(text);
        // The shadow's text must follow every change, or the two labels drift apart.
        shadow.a(text);
    }
}
