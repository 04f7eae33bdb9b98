// Stand-in for libGDX's Stage (scene2d), class com.badlogic.gdx.h.a.j: the root group of an actor tree in a 1920x1080
// world, its batch and viewport; takes screen input and passes it as events to the actors hit or holding the touch.
package com.badlogic.gdx.h.a;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.glutils.p;
import com.badlogic.gdx.h.a.b.ag;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.utils.bi;

import java.util.ArrayList;
import java.util.List;

public class j implements InputProcessor {
	/** debug: set once any actor has debug on */
	public static boolean a;

	/** viewport */
	public final com.badlogic.gdx.utils.c.a_2 b;
	/** batch */
	public final com.badlogic.gdx.graphics.g2d.d c;
	/** root */
	public final e d;
	/** tempCoords */
	public final ai e = new ai();
	/** pointerOverActors */
	public final b_2[] f = new b_2[20];
	/** pointerTouched */
	public final boolean[] g_3 = new boolean[20];
	/** pointerScreenX, pointerScreenY */
	public final int[] h = new int[20], i = new int[20];
	/** mouseScreenX, mouseScreenY */
	public int j, k;
	/** mouseOverActor */
	public b_2 l_2;
	/** debugShapes */
	public p q;
	/** debugAll, debugUnderMouse, debugParentUnderMouse */
	public boolean r, s, t;
	/** debugTableUnderMouse */
	public ag u = ag.a;

	private final List<TouchFocus> touchFocuses = new ArrayList<TouchFocus>();

	public j(final com.badlogic.gdx.utils.c.a_2 viewport) {
		b = viewport;
		c = new com.badlogic.gdx.graphics.g2d.d();
		d = new e();
		d.setStage(this);
	}

	/** addActor: to the root */
	public void a(final b_2 actor) {
		d.b(actor);
	}

	/** addAction: to the root */
	public void a(final a_2 action) {
		d.a(action);
	}

	/** screenToStageCoordinates */
	public ai a(final ai screenCoords) {
		return b.unproject(screenCoords);
	}

	/** hit: the topmost touchable actor at the stage point */
	public b_2 a(final float x, final float y) {
		final ai point = d.parentToLocalCoordinates(new ai(x, y));
		return d.hit(point.d, point.e, true);
	}

	/** fireEnterAndExit: tells the actor the pointer left and the one it entered; returns the actor now under it */
	public b_2 a(final b_2 overLast, final int screenX, final int screenY, final int pointer) {
		a(e.a(screenX, screenY));
		final b_2 over = a(e.d, e.e);
		if (over == overLast) {
			return overLast;
		}
		if (overLast != null) {
			final f event = event(g.exit, pointer);
			event.q = over;
			overLast.a(event);
			bi.a(event);
		}
		if (over != null) {
			final f event = event(g.enter, pointer);
			event.q = overLast;
			over.a(event);
			bi.a(event);
		}
		return over;
	}

	/** disableDebug: debug off for the actor and its descendants, except one */
	public void a(final b_2 actor, final b_2 except) {
		if (actor == except) {
			return;
		}
		actor.a(false);
		if (actor instanceof e) {
			for (final b_2 child : ((e) actor).t_3) {
				a(child, except);
			}
		}
	}

	/** An event of the type at the stage point in e. */
	private f event(final g type, final int pointer) {
		final f event = bi.b(f.class);
		event.i = type;
		event.a = this;
		event.j = e.d;
		event.k = e.e;
		event.l = pointer;
		return event;
	}

	/** Fires the event on the actor, or on the root when there is none and the root takes touches. */
	private boolean fire(final b_2 target, final f event) {
		if (target != null) {
			target.a(event);
		} else if (d.f == l.a) {
			d.a(event);
		}
		final boolean handled = event.handled;
		bi.a(event);
		return handled;
	}

	@Override
	public boolean touchDown(final int screenX, final int screenY, final int pointer, final int button) {
		if (pointer < 0 || pointer >= g_3.length) {
			return false;
		}
		g_3[pointer] = true;
		h[pointer] = screenX;
		i[pointer] = screenY;
		a(e.a(screenX, screenY));
		final f event = event(g.touchDown, pointer);
		event.button = button;
		return fire(a(e.d, e.e), event);
	}

	@Override
	public boolean touchDragged(final int screenX, final int screenY, final int pointer) {
		if (pointer < 0 || pointer >= g_3.length) {
			return false;
		}
		h[pointer] = screenX;
		i[pointer] = screenY;
		j = screenX;
		k = screenY;
		a(e.a(screenX, screenY));
		return toFocuses(event(g.touchDragged, pointer), pointer, -1, false);
	}

	@Override
	public boolean touchUp(final int screenX, final int screenY, final int pointer, final int button) {
		if (pointer < 0 || pointer >= g_3.length) {
			return false;
		}
		g_3[pointer] = false;
		h[pointer] = screenX;
		i[pointer] = screenY;
		a(e.a(screenX, screenY));
		final f event = event(g.touchUp, pointer);
		event.button = button;
		return toFocuses(event, pointer, button, true);
	}

	/** Hands the event to the listeners holding the pointer's touch; a touch up ends their hold. */
	private boolean toFocuses(final f event, final int pointer, final int button, final boolean release) {
		for (final TouchFocus focus : new ArrayList<TouchFocus>(touchFocuses)) {
			if (focus.pointer != pointer || release && focus.button != button || !touchFocuses.contains(focus)) {
				continue;
			}
			if (release) {
				touchFocuses.remove(focus);
			}
			event.b = focus.target;
			event.c = focus.listenerActor;
			if (focus.listener.handle(event)) {
				event.handle();
			}
		}
		final boolean handled = event.handled;
		bi.a(event);
		return handled;
	}

	@Override
	public boolean mouseMoved(final int screenX, final int screenY) {
		j = screenX;
		k = screenY;
		a(e.a(screenX, screenY));
		return fire(a(e.d, e.e), event(g.mouseMoved, 0));
	}

	@Override
	public boolean scrolled(final int amount) {
		a(e.a(j, k));
		final f event = event(g.scrolled, 0);
		event.scrollAmount = amount;
		return fire(a(e.d, e.e), event);
	}

	@Override
	public boolean keyDown(final int keyCode) {
		final f event = event(g.keyDown, 0);
		event.keyCode = keyCode;
		return fire(d, event);
	}

	@Override
	public boolean keyUp(final int keyCode) {
		final f event = event(g.keyUp, 0);
		event.keyCode = keyCode;
		return fire(d, event);
	}

	@Override
	public boolean keyTyped(final char character) {
		final f event = event(g.keyTyped, 0);
		event.character = character;
		return fire(d, event);
	}

	/** Gives the listener the later touches of the pointer that went down on the target. */
	public void addTouchFocus(final d listener, final b_2 listenerActor, final b_2 target, final int pointer, final int button) {
		final TouchFocus focus = new TouchFocus();
		focus.listener = listener;
		focus.listenerActor = listenerActor;
		focus.target = target;
		focus.pointer = pointer;
		focus.button = button;
		touchFocuses.add(focus);
	}

	/** Drops the touches held for the actor or its descendants, which leave the stage. */
	public void unfocus(final b_2 actor) {
		for (final TouchFocus focus : new ArrayList<TouchFocus>(touchFocuses)) {
			if (isDescendant(focus.listenerActor, actor) || isDescendant(focus.target, actor)) {
				touchFocuses.remove(focus);
			}
		}
	}

	private static boolean isDescendant(b_2 actor, final b_2 ancestor) {
		for (; actor != null; actor = actor.b_3) {
			if (actor == ancestor) {
				return true;
			}
		}
		return false;
	}

	private static final class TouchFocus {
		d listener;
		b_2 listenerActor;
		b_2 target;
		int pointer;
		int button;
	}
}
