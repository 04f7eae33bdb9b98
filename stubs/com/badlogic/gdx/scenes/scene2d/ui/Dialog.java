// Stand-in for libGDX's Dialog (scene2d): a window with a background and a content
// table; show(stage) shows it in the middle of the stage with a fade in, hide() fades it out and removes it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;

public class Dialog extends Table {
	public final Table contentTable = new Table();
	public final String title;
	public final WindowStyle style;

	public Dialog(final String title, final WindowStyle style) {
		this.title = title;
		this.style = style;
		add(contentTable);
	}

	/** On the stage, sized to its content, centred, fading in */
	public void show(final Stage stage) {
		stage.addActor(this);
		setSize(getPrefWidth(), getPrefHeight());
		layout();
		setPosition(Math.round((stage.viewport.worldWidth - width) / 2), Math.round((stage.viewport.worldHeight - height) / 2));
		color.a = 0;
		addAction(Actions.alpha(1, 0.4f, Interpolation.fade));
	}

	/** Fades out, then leaves the stage */
	public void hide() {
		addAction(Actions.sequence(Actions.alpha(0, 0.4f, Interpolation.fade), Actions.removeActor()));
	}

	/** The background over the whole window, under the content */
	@Override
	protected void drawBackground(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha, final float x, final float y) {
		if (style.background != null) {
			batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
			style.background.draw(batch, x, y, width, height);
		}
	}
}
