// Stand-in for libGDX's ActorGestureListener (scene2d), class com.badlogic.gdx.h.a.c.a: turns the touches of one
// pointer on its actor into gestures. Overridable: a() touch down, b() touch up, a(dx, dy) pan, b(vx, vy) fling and
// a(event, x, y, count, button) tap. A tap is a touch down and up within a small square; it calls the tap and then the
// touch up. Pan and fling go with the stage: y grows upwards.
package com.badlogic.gdx.h.a.c;

import com.badlogic.gdx.h.a.d;
import com.badlogic.gdx.h.a.f;
import com.badlogic.gdx.math.ai;

public class a_2 implements d {
	/** How far, in stage units, a touch may move and still be a tap. */
	private static final float TAP_SQUARE = 20;
	/** Longest touch that is still a tap, and longest gap between taps that count together, in seconds. */
	private static final float LONG_PRESS = 1.1f;
	private static final float TAP_COUNT_INTERVAL = 0.4f;
	/** A pan released within this time of its last move is a fling. */
	private static final float FLING_TIME = 0.15f;

	private final ai coords = new ai();
	private int pointer = -1;
	private float downX, downY, lastX, lastY;
	private long downTime, lastDragTime, lastTapTime;
	private float lastTapX, lastTapY;
	private int tapCount;
	private boolean panning;
	private float velocityX, velocityY;

	@Override
	public boolean handle(final f event) {
		if (event.i == null) {
			return false;
		}
		final long now = System.nanoTime();
		switch (event.i) {
		case touchDown:
			if (pointer != -1) {
				return false;
			}
			pointer = event.l;
			downX = lastX = event.j;
			downY = lastY = event.k;
			downTime = lastDragTime = now;
			panning = false;
			velocityX = velocityY = 0;
			a();
			return true;
		case touchDragged:
			if (event.l != pointer) {
				return false;
			}
			if (!panning && (Math.abs(event.j - downX) > TAP_SQUARE || Math.abs(event.k - downY) > TAP_SQUARE)) {
				panning = true;
			}
			if (panning) {
				final float deltaX = event.j - lastX;
				final float deltaY = event.k - lastY;
				final float seconds = (now - lastDragTime) / 1e9f;
				if (seconds > 0) {
					velocityX = deltaX / seconds;
					velocityY = deltaY / seconds;
				}
				lastX = event.j;
				lastY = event.k;
				lastDragTime = now;
				a(deltaX, deltaY);
			}
			return true;
		case touchUp:
			if (event.l != pointer) {
				return false;
			}
			pointer = -1;
			if (!panning) {
				if ((now - downTime) / 1e9f < LONG_PRESS) {
					if ((now - lastTapTime) / 1e9f > TAP_COUNT_INTERVAL
							|| Math.abs(event.j - lastTapX) > TAP_SQUARE || Math.abs(event.k - lastTapY) > TAP_SQUARE) {
						tapCount = 0;
					}
					tapCount++;
					lastTapTime = now;
					lastTapX = event.j;
					lastTapY = event.k;
					event.toCoordinates(event.c, coords);
					a(event, coords.d, coords.e, tapCount, event.button);
				}
			} else if ((now - lastDragTime) / 1e9f < FLING_TIME) {
				b(velocityX, velocityY);
			}
			b();
			return true;
		default:
			return false;
		}
	}

	/** touchDown */
	public void a() {
	}

	/** touchUp */
	public void b() {
	}

	/** tap, at a point in the listener actor's coordinates */
	public void a(final f event, final float x, final float y, final int count, final int button) {
	}

	/** pan, by the distance moved since the last call */
	public void a(final float deltaX, final float deltaY) {
	}

	/** fling, with the release velocity in units per second */
	public void b(final float velocityX, final float velocityY) {
	}
}
