// Stand-in for libGDX's Group (scene2d), class com.badlogic.gdx.h.a.e: an actor holding child actors, acted, drawn
// and hit in order (the last child is on top).
package com.badlogic.gdx.h.a;

import com.badlogic.gdx.graphics.glutils.p;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ai;


public class e extends b_2 {
	/** children */
	public final com.badlogic.gdx.utils.a_2<b_2> t_3 = new com.badlogic.gdx.utils.a_2<b_2>();
	/** transform: whether the children are drawn through this group's position, scale and rotation (else only offset) */
	public boolean u_2 = true;
	/** When set (x, y, width, height in this group's coordinates), children wholly outside it are not drawn. */
	public float[] cullingArea;

	/** act: this group's actions, then each child's */
	@Override
	public void a(final float delta) {
		super.a(delta);
		for (final Object child : snapshot()) {
			((b_2) child).a(delta);
		}
	}

	/**
	 * draw: with transform, the background and the children in this group's coordinates through the batch's transform
	 * matrix; without, each offset by this group's position.
	 */
	@Override
	public void a(final com.badlogic.gdx.graphics.g2d.d batch, final float parentAlpha) {
		if (!u_2) {
			drawBackground(batch, parentAlpha, i, j_3);
			drawChildren(batch, parentAlpha * color.a, i, j_3);
			return;
		}
		final Matrix4 parentTransform = new Matrix4().set(batch.getTransformMatrix());
		batch.setTransformMatrix(new Matrix4().set(parentTransform).mul(computeTransform()));
		drawBackground(batch, parentAlpha, 0, 0);
		drawChildren(batch, parentAlpha * color.a, 0, 0);
		batch.setTransformMatrix(parentTransform);
	}

	/** What a group draws under its children, at (x, y); a plain group draws nothing. */
	protected void drawBackground(final com.badlogic.gdx.graphics.g2d.d batch, final float parentAlpha, final float x, final float y) {
	}

	/** This group's coordinates in its parent's: position, then scale and rotation around the origin. */
	private Matrix4 computeTransform() {
		final double radians = Math.toRadians(q_2);
		final Matrix4 transform = new Matrix4();
		final float[] m = transform.val;
		m[0] = (float) Math.cos(radians) * o;
		m[1] = (float) Math.sin(radians) * o;
		m[4] = (float) -Math.sin(radians) * p_2;
		m[5] = (float) Math.cos(radians) * p_2;
		m[12] = i + m_2 - m[0] * m_2 - m[4] * n_2;
		m[13] = j_3 + n_2 - m[1] * m_2 - m[5] * n_2;
		return transform;
	}

	protected void drawChildren(final com.badlogic.gdx.graphics.g2d.d batch, final float parentAlpha, final float offsetX,
			final float offsetY) {
		for (final Object item : snapshot()) {
			final b_2 child = (b_2) item;
			if (!child.g_3 || cullingArea != null && (child.i > cullingArea[0] + cullingArea[2]
					|| child.i + child.k < cullingArea[0] || child.j_3 > cullingArea[1] + cullingArea[3]
					|| child.j_3 + child.l_2 < cullingArea[1])) {
				continue;
			}
			final float x = child.i;
			final float y = child.j_3;
			child.i = x + offsetX;
			child.j_3 = y + offsetY;
			child.a(batch, parentAlpha);
			child.i = x;
			child.j_3 = y;
		}
	}

	/** drawDebug: outlines this group and its descendants that have debug set */
	public void a(final p shapes) {
		drawDebug(shapes, 0, 0);
	}

	private void drawDebug(final p shapes, final float parentX, final float parentY) {
		if (debug) {
			shapes.a(parentX + i, parentY + j_3, k, l_2);
		}
		for (final Object item : snapshot()) {
			final b_2 child = (b_2) item;
			if (child instanceof e) {
				((e) child).drawDebug(shapes, parentX + i, parentY + j_3);
			} else if (child.debug) {
				shapes.a(parentX + i + child.i, parentY + j_3 + child.j_3, child.k, child.l_2);
			}
		}
	}

	/** addActor: as the last (topmost) child, taken from its former parent */
	public void b(final b_2 actor) {
		if (actor.b_3 != null) {
			actor.b_3.c(actor);
		}
		t_3.add(actor);
		actor.b_3 = this;
		actor.setStage(a);
	}

	/** removeActor: true when it was a child */
	public boolean c(final b_2 actor) {
		final int index = t_3.indexOf(actor, true);
		if (index == -1) {
			return false;
		}
		if (a != null) {
			a.unfocus(actor);
		}
		t_3.removeIndex(index);
		actor.b_3 = null;
		actor.setStage(null);
		return true;
	}

	/** clearChildren */
	public void i() {
		for (final Object item : snapshot()) {
			final b_2 child = (b_2) item;
			if (a != null) {
				a.unfocus(child);
			}
			child.b_3 = null;
			child.setStage(null);
		}
		t_3.d();
	}

	/** hasChildren */
	public boolean j() {
		return t_3.b > 0;
	}

	/** debugAll: debug on for this group and every descendant */
	public void k() {
		a(true);
		for (final Object child : snapshot()) {
			if (child instanceof e) {
				((e) child).k();
			} else {
				((b_2) child).a(true);
			}
		}
	}

	/** clear: the actions, the listeners and the children */
	@Override
	public void b() {
		super.b();
		i();
	}

	@Override
	public void setStage(final j stage) {
		super.setStage(stage);
		for (final Object child : snapshot()) {
			((b_2) child).setStage(stage);
		}
	}

	/** The topmost visible child at the point, else this group when it takes touches itself. */
	@Override
	public b_2 hit(final float x, final float y, final boolean touchable) {
		if (touchable && f == l.b || !g_3) {
			return null;
		}
		final ai point = new ai();
		for (int n = t_3.b - 1; n >= 0; n--) {
			final b_2 child = t_3.a(n);
			if (!child.g_3) {
				continue;
			}
			child.parentToLocalCoordinates(point.a(x, y));
			final b_2 hit = child.hit(point.d, point.e, touchable);
			if (hit != null) {
				return hit;
			}
		}
		return super.hit(x, y, touchable);
	}

	/** The children as they are now, so that acting or drawing may change the list. */
	protected Object[] snapshot() {
		final Object[] children = new Object[t_3.b];
		for (int n = 0; n < children.length; n++) {
			children[n] = t_3.a(n);
		}
		return children;
	}
}
