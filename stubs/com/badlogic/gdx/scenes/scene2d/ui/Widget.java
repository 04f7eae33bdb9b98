// Stand-in for libGDX's Widget (scene2d): an actor with a preferred size that lays
// itself out before it is drawn, and may fill its parent.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Widget extends Actor {
	public boolean needsLayout = true;
	public boolean fillParent;
	private float laidOutWidth = -1, laidOutHeight = -1;

	public float getPrefWidth() {
		return 0;
	}

	public float getPrefHeight() {
		return 0;
	}

	@Override
	protected void sizeChanged() {
		needsLayout = true;
	}

	/** Takes the parent's size when filling it, then lays out when the size or content changed. */
	public void validate() {
		if (fillParent && parent != null) {
			final boolean root = stage != null && parent == stage.root;
			setSize(root ? stage.viewport.worldWidth : parent.width, root ? stage.viewport.worldHeight : parent.height);
		}
		if (needsLayout || laidOutWidth != width || laidOutHeight != height) {
			needsLayout = false;
			laidOutWidth = width;
			laidOutHeight = height;
			layout();
		}
	}

	/** Places the content within the current size. */
	protected void layout() {
	}
}
