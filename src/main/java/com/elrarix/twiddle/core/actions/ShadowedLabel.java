/*
 * Draws text with a drop shadow: a second, private label with the same font in the shadow color
 * sits 2 units right and 6 units down from this one. The shadow has no parent, so position, size,
 * alignment, text and update calls are forwarded to it by hand, and fade actions are copied onto
 * it.
 */
package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

public final class ShadowedLabel extends Label {
    /**
     * Not added to any group, so the stage never acts on or draws it; the act and draw overrides
     * below do that.
     */
    private final Label shadow;
    
    public ShadowedLabel(CharSequence text, LabelStyle style, Color shadowColor) {
        super(text, style);
        shadow = new Label(text, new LabelStyle(style.font, shadowColor));

        // Initial shadow position
        shadow.setPosition(2.0f, -6.0f);
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
        // Without this, the shadow's own actions, such as mirrored fades, would never advance.
        shadow.act(delta);
    }

    @Override
    public final void setPosition(float x, float y) {
        // For example, setPosition(100, 50) puts the shadow at (102, 44).
        shadow.setPosition(x + 2.0f, y - 6.0f);
        super.setPosition(x, y);
    }

    @Override
    public final void setBounds(float x, float y, float width, float height) {
        shadow.setBounds(x + 2.0f, y - 6.0f, width, height);
        super.setBounds(x, y, width, height);
    }

    @Override
    public final void setX(float x) {
        shadow.setX(x + 2.0f);
        super.setX(x);
    }

    @Override
    public final void setY(float y) {
        shadow.setY(y - 6.0f);
        super.setY(y);
    }

    @Override
    public final void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        // Draw shadow and actual text
        shadow.draw(batch, parentAlpha);
        // Order matters: the text drawn second lands on top of the shadow.
        super.draw(batch, parentAlpha);
    }

    @Override
    public void setAlignment(int alignment) {
        super.setAlignment(alignment);
        shadow.setAlignment(alignment);
    }

    @Override
    public final void setSize(float width, float height) {
        super.setSize(width, height);
        // Also called from the super constructor, before the shadow exists
        if (shadow != null)
            shadow.setSize(width, height);
    }

    @Override
    public void addAction(Action action) {
        super.addAction(action);

        if (action instanceof com.badlogic.gdx.scenes.scene2d.actions.AlphaAction) {
            // Only actions of type AlphaAction are mirrored, rebuilt from its end, duration and
            // interpolation fields. Any other action runs on this label alone.
            shadow.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(((com.badlogic.gdx.scenes.scene2d.actions.AlphaAction) action).end, ((com.badlogic.gdx.scenes.scene2d.actions.AlphaAction) action).duration, ((com.badlogic.gdx.scenes.scene2d.actions.AlphaAction) action).interpolation));
        }
    }

    @Override
    public void setText(CharSequence text) {
        // Both labels get the same text, so the shadow's glyphs stay aligned under the text.
        super.setText(text);
        shadow.setText(text);
    }
}
