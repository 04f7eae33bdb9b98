// Stand-in for libGDX's Actor (scene2d), class com.badlogic.gdx.h.a.b: a node of the actor tree with position, size,
// origin, scale, rotation, colour, visibility, touchability, name and z-order, running its own actions and listeners.
package com.badlogic.gdx.h.a;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.ai;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends com.badlogic.gdx.scenes.scene2d.Actor {
	/** stage */
	public j a;
	/** parent */
	public e b_3;
	/** listeners */
	public final com.badlogic.gdx.utils.a_2<d> c_3 = new com.badlogic.gdx.utils.a_2<d>();
	/** actions */
	public final com.badlogic.gdx.utils.a_2<a_2> d_3 = new com.badlogic.gdx.utils.a_2<a_2>();
	/** name */
	public String e_3;
	/** touchable */
	public l f = l.a;
	/** visible */
	public boolean g_3 = true;
	public boolean debug;
	/** x, y, width, height */
	public float i, j_3, k, l_2;
	/** originX, originY */
	public float m_2, n_2;
	/** scaleX, scaleY */
	public float o = 1, p_2 = 1;
	/** rotation, in degrees */
	public float q_2;
	public final Color color = new Color(1, 1, 1, 1);

	/** act: runs the actions; each one that reports done is removed. */
	public void a(final float delta) {
		for (int n = 0; n < d_3.b; n++) {
			final a_2 action = d_3.a(n);
			if (action.a(delta) && n < d_3.b) {
				final int index = d_3.a(n) == action ? n : d_3.indexOf(action, true);
				if (index != -1) {
					d_3.removeIndex(index);
					action.setActor(null);
					n--;
				}
			}
		}
	}

	/** draw: a plain actor draws nothing. */
	public void a(final com.badlogic.gdx.graphics.g2d.d batch, final float parentAlpha) {
	}

	/** setPosition */
	public void a(final float x, final float y) {
		i = x;
		j_3 = y;
	}

	/** setPosition of the point named by the alignment (center 1, top 2, bottom 4, left 8, right 16). */
	public void a(float x, float y, final int alignment) {
		if ((alignment & 16) != 0) {
			x -= k;
		} else if ((alignment & 8) == 0) {
			x -= k / 2;
		}
		if ((alignment & 2) != 0) {
			y -= l_2;
		} else if ((alignment & 4) == 0) {
			y -= l_2 / 2;
		}
		a(x, y);
	}

	/** setBounds */
	public void a(final float x, final float y, final float width, final float height) {
		i = x;
		j_3 = y;
		if (k != width || l_2 != height) {
			k = width;
			l_2 = height;
			sizeChanged();
		}
	}

	/** setX */
	public void b(final float x) {
		i = x;
	}

	/** setY */
	public void c(final float y) {
		j_3 = y;
	}

	/** setSize */
	public void c(final float width, final float height) {
		if (k != width || l_2 != height) {
			k = width;
			l_2 = height;
			sizeChanged();
		}
	}

	/** Called when the size changes. */
	protected void sizeChanged() {
	}

	/** setOrigin */
	public void d(final float originX, final float originY) {
		m_2 = originX;
		n_2 = originY;
	}

	/** setScale, both axes */
	public void f(final float scale) {
		o = scale;
		p_2 = scale;
	}

	/** setRotation */
	public void g(final float degrees) {
		q_2 = degrees;
	}

	/** setColor */
	public void a(final Color color) {
		this.color.set(color);
	}

	/** setZIndex: moves the actor to that place among its siblings; past the end means on top. */
	public void c(final int index) {
		if (index < 0) {
			throw new IllegalArgumentException("ZIndex cannot be < 0.");
		}
		final e parent = b_3;
		if (parent == null) {
			return;
		}
		final com.badlogic.gdx.utils.a_2<b_2> children = parent.t_3;
		final int target = Math.min(index, children.b - 1);
		if (children.b == 1 || children.a(target) == this) {
			return;
		}
		if (children.removeValue(this, true)) {
			children.insert(target, this);
		}
	}

	public int getZIndex() {
		return b_3 == null ? -1 : b_3.t_3.indexOf(this, true);
	}

	/** addAction */
	public void a(final a_2 action) {
		action.setActor(this);
		d_3.add(action);
	}

	public void clearActions() {
		for (int n = d_3.b - 1; n >= 0; n--) {
			d_3.a(n).setActor(null);
		}
		d_3.d();
	}

	/** addListener */
	public boolean a(final d listener) {
		if (c_3.b(listener)) {
			return false;
		}
		c_3.add(listener);
		return true;
	}

	/** clearListeners */
	public void c() {
		c_3.d();
	}

	/** clear: the actions and the listeners */
	public void b() {
		clearActions();
		c();
	}

	/** remove: from the parent; true when it had one */
	public boolean a() {
		return b_3 != null && b_3.c(this);
	}

	/** hasParent */
	public boolean e() {
		return b_3 != null;
	}

	/** setDebug */
	public void a(final boolean enabled) {
		debug = enabled;
		if (enabled) {
			j.a = true;
		}
	}

	/** Sets the stage of this actor (and of its children). */
	public void setStage(final j stage) {
		a = stage;
	}

	/**
	 * fire: tells the listeners of this actor, then those of each ancestor, until the event is stopped.
	 * True when the event was cancelled.
	 */
	public boolean a(final f event) {
		if (event.a == null) {
			event.a = a;
		}
		event.b = this;
		final List<b_2> ascendants = new ArrayList<b_2>();
		for (b_2 actor = this; actor != null; actor = actor.b_3) {
			ascendants.add(actor);
		}
		for (final b_2 actor : ascendants) {
			actor.notifyListeners(event);
			if (event.stopped) {
				break;
			}
		}
		return event.cancelled;
	}

	/** Hands the event to each listener of this actor; a touch down handled here gets the later touches of its pointer. */
	public boolean notifyListeners(final f event) {
		if (c_3.b == 0) {
			return event.cancelled;
		}
		event.c = this;
		if (event.a == null) {
			event.a = a;
		}
		final List<d> listeners = new ArrayList<d>();
		for (final d listener : c_3) {
			listeners.add(listener);
		}
		for (final d listener : listeners) {
			if (listener.handle(event)) {
				event.handle();
				if (event.i == g.touchDown && event.a != null) {
					event.a.addTouchFocus(listener, this, event.b, event.l, event.button);
				}
			}
		}
		return event.cancelled;
	}

	/** The deepest actor at the point, in this actor's coordinates; with touchable, only actors that take touches. */
	public b_2 hit(final float x, final float y, final boolean touchable) {
		if (touchable && f != l.a) {
			return null;
		}
		return x >= 0 && x < k && y >= 0 && y < l_2 ? this : null;
	}

	/** Turns a point in the parent's coordinates into this actor's, through position, origin, scale and rotation. */
	public ai parentToLocalCoordinates(final ai point) {
		final float dx = point.d - i - m_2;
		final float dy = point.e - j_3 - n_2;
		if (q_2 == 0) {
			return point.a(dx / o + m_2, dy / p_2 + n_2);
		}
		final double radians = Math.toRadians(q_2);
		final float cos = (float) Math.cos(radians);
		final float sin = (float) Math.sin(radians);
		return point.a((dx * cos + dy * sin) / o + m_2, (-dx * sin + dy * cos) / p_2 + n_2);
	}

	/** Turns a point in this actor's coordinates into the parent's. */
	public ai localToParentCoordinates(final ai point) {
		final float sx = (point.d - m_2) * o;
		final float sy = (point.e - n_2) * p_2;
		if (q_2 == 0) {
			return point.a(sx + m_2 + i, sy + n_2 + j_3);
		}
		final double radians = Math.toRadians(q_2);
		final float cos = (float) Math.cos(radians);
		final float sin = (float) Math.sin(radians);
		return point.a(sx * cos - sy * sin + m_2 + i, sx * sin + sy * cos + n_2 + j_3);
	}

	public ai stageToLocalCoordinates(final ai point) {
		if (b_3 != null) {
			b_3.stageToLocalCoordinates(point);
		}
		return parentToLocalCoordinates(point);
	}

	public ai localToStageCoordinates(final ai point) {
		for (b_2 actor = this; actor != null; actor = actor.b_3) {
			actor.localToParentCoordinates(point);
		}
		return point;
	}

	/** The name, or the class name when the actor has none. */
	@Override
	public String toString() {
		return e_3 != null ? e_3 : getClass().getSimpleName();
	}
}
