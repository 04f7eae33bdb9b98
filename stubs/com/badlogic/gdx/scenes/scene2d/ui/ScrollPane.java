// Stand-in for libGDX's ScrollPane (scene2d): shows part of a larger widget, scrolled
// by dragging on the axes not disabled; layout() places the widget (scrolled to the top left at first). Only the part
// within the pane is drawn or hit.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class ScrollPane extends Group {
	private Actor widget;
	private boolean disabledX, disabledY;
	private float amountX, amountY;

	public ScrollPane(final Actor widget) {
		setWidget(widget);
		addListener(new EventListener() {
			private int pointer = -1;
			private float lastX, lastY;

			@Override
			public boolean handle(final InputEvent event) {
				switch (event.type) {
				case touchDown:
					if (pointer != -1) {
						return false;
					}
					pointer = event.pointer;
					lastX = event.stageX;
					lastY = event.stageY;
					return true;
				case touchDragged:
					if (event.pointer != pointer) {
						return false;
					}
					scrollBy(lastX - event.stageX, event.stageY - lastY);
					lastX = event.stageX;
					lastY = event.stageY;
					return true;
				case touchUp:
					if (event.pointer == pointer) {
						pointer = -1;
					}
					return false;
				default:
					return false;
				}
			}
		});
	}

	public void setWidget(final Actor widget) {
		if (this.widget != null) {
			removeActor(this.widget);
		}
		this.widget = widget;
		if (widget != null) {
			addActor(widget);
		}
	}

	public void setScrollingDisabled(final boolean x, final boolean y) {
		disabledX = x;
		disabledY = y;
	}

	/** The widget at least as large as the pane, as large on a disabled axis, placed at the scroll amounts */
	public void layout() {
		if (widget == null) {
			return;
		}
		final float width = disabledX ? this.width : Math.max(this.width, widget.width);
		final float height = disabledY ? this.height : Math.max(this.height, widget.height);
		widget.setSize(width, height);
		amountX = Math.max(0, Math.min(amountX, width - this.width));
		amountY = Math.max(0, Math.min(amountY, height - this.height));
		widget.setPosition(-amountX, this.height - height + amountY);
		if (widget instanceof Group) {
			((Group) widget).cullingArea = new float[] {amountX, height - this.height - amountY, this.width, this.height};
		}
	}

	/** Scrolls by a distance: right and down into the widget are positive. */
	private void scrollBy(final float x, final float y) {
		if (!disabledX) {
			amountX += x;
		}
		if (!disabledY) {
			amountY += y;
		}
		layout();
	}

	/** Only points within the pane reach the widget. */
	@Override
	public Actor hit(final float x, final float y, final boolean touchable) {
		if (x < 0 || x >= width || y < 0 || y >= height) {
			return null;
		}
		return super.hit(x, y, touchable);
	}
}
