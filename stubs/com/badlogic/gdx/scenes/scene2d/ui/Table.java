// Stand-in for libGDX's Table (scene2d): a group that lays the actors added with add(actor) out in a row, each at its
// preferred size, centred within the paddings.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Value.Fixed;

import java.util.ArrayList;
import java.util.List;

public class Table extends Group {
	/** Cell positions rounded to whole units */
	public boolean round;
	public Fixed padTop, padLeft, padBottom, padRight;
	public Debug debugMode = Debug.none;
	private final List<Actor> cells = new ArrayList<Actor>();

	public Table() {
		transform = false;
	}

	/** Adds the actor as the next cell of the row */
	public void add(final Actor actor) {
		cells.add(actor);
		addActor(actor);
	}

	public void debug(final Debug debug) {
		debugMode = debug;
		setDebug(debug != Debug.none);
	}

	/** The cells side by side, with the paddings */
	public float getPrefWidth() {
		float width = pad(padLeft) + pad(padRight);
		for (final Actor cell : cells) {
			width += prefWidth(cell);
		}
		return width;
	}

	/** The tallest cell, with the paddings */
	public float getPrefHeight() {
		float height = 0;
		for (final Actor cell : cells) {
			height = Math.max(height, prefHeight(cell));
		}
		return height + pad(padTop) + pad(padBottom);
	}

	/** Sizes and places the cells within this table's size. */
	public void layout() {
		float x = pad(padLeft) + (width - getPrefWidth()) / 2;
		final float middle = pad(padBottom) + (height - pad(padTop) - pad(padBottom)) / 2;
		for (final Actor cell : cells) {
			if (cell.parent != this) {
				continue;
			}
			final float width = prefWidth(cell);
			final float height = prefHeight(cell);
			cell.setBounds(round ? Math.round(x) : x, round ? Math.round(middle - height / 2) : middle - height / 2, width, height);
			if (cell instanceof Table) {
				((Table) cell).layout();
			}
			x += width;
		}
	}

	@Override
	public boolean removeActor(final Actor actor) {
		cells.remove(actor);
		return super.removeActor(actor);
	}

	@Override
	public void clearChildren() {
		cells.clear();
		super.clearChildren();
	}

	private static float pad(final Fixed value) {
		return value == null ? 0 : value.get();
	}

	static float prefWidth(final Actor actor) {
		return actor instanceof Widget ? ((Widget) actor).getPrefWidth() : actor instanceof Table ? ((Table) actor).getPrefWidth() : actor.width;
	}

	static float prefHeight(final Actor actor) {
		return actor instanceof Widget ? ((Widget) actor).getPrefHeight() : actor instanceof Table ? ((Table) actor).getPrefHeight() : actor.height;
	}

	/** Which debug lines a table shows. */
	public static enum Debug {
		none,
		all,
		table,
		cell,
		actor
	}
}
