// Stand-in for libGDX's Table (scene2d), class com.badlogic.gdx.h.a.b.aa: a group that lays the actors added with
// d(actor) out in a row, each at its preferred size, centred within the paddings L (top), M (left), N (bottom), O (right).
package com.badlogic.gdx.h.a.b;

import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.e;

import java.util.ArrayList;
import java.util.List;

public class aa extends e {
	/** round: cell positions rounded to whole units */
	public boolean K;
	/** padTop, padLeft, padBottom, padRight */
	public ap L, M, N, O;
	public ag debugMode = ag.a;
	private final List<b_2> cells = new ArrayList<b_2>();

	public aa() {
		u_2 = false;
	}

	/** add: the actor as the next cell of the row */
	public void d(final b_2 actor) {
		cells.add(actor);
		b(actor);
	}

	/** debug */
	public void d(final ag debug) {
		debugMode = debug;
		a(debug != ag.a);
	}

	/** prefWidth: the cells side by side, with the paddings */
	public float n() {
		float width = pad(M) + pad(O);
		for (final b_2 cell : cells) {
			width += prefWidth(cell);
		}
		return width;
	}

	/** prefHeight: the tallest cell, with the paddings */
	public float o() {
		float height = 0;
		for (final b_2 cell : cells) {
			height = Math.max(height, prefHeight(cell));
		}
		return height + pad(L) + pad(N);
	}

	/** Sizes and places the cells within this table's size. */
	public void layout() {
		float x = pad(M) + (k - n()) / 2;
		final float middle = pad(N) + (l_2 - pad(L) - pad(N)) / 2;
		for (final b_2 cell : cells) {
			if (cell.b_3 != this) {
				continue;
			}
			final float width = prefWidth(cell);
			final float height = prefHeight(cell);
			cell.a(K ? Math.round(x) : x, K ? Math.round(middle - height / 2) : middle - height / 2, width, height);
			if (cell instanceof aa) {
				((aa) cell).layout();
			}
			x += width;
		}
	}

	@Override
	public boolean c(final b_2 actor) {
		cells.remove(actor);
		return super.c(actor);
	}

	@Override
	public void i() {
		cells.clear();
		super.i();
	}

	private static float pad(final ap value) {
		return value == null ? 0 : value.get();
	}

	static float prefWidth(final b_2 actor) {
		return actor instanceof aq ? ((aq) actor).n() : actor instanceof aa ? ((aa) actor).n() : actor.k;
	}

	static float prefHeight(final b_2 actor) {
		return actor instanceof aq ? ((aq) actor).o() : actor instanceof aa ? ((aa) actor).o() : actor.l_2;
	}
}
