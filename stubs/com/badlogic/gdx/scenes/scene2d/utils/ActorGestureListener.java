// Stand-in for libGDX's ActorGestureListener (scene2d): turns the touches of one
// pointer on its actor into gestures. Overridable: touchDown(), touchUp(), pan(dx, dy), fling(vx, vy) and
// tap(event, x, y, count, button). A tap is a touch down and up within a small square; it calls the tap and then the
// touch up. Pan and fling go with the stage: y grows upwards.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.math.Vector2;

public class ActorGestureListener implements EventListener {
	/** How far, in stage units, a touch may move and still be a tap. */
	private static final float TAP_SQUARE = 20;
	/** Longest touch that is still a tap, and longest gap between taps that count together, in seconds. */
	private static final float LONG_PRESS = 1.1f;
	private static final float TAP_COUNT_INTERVAL = 0.4f;
	/** A pan released within this time of its last move is a fling. */
	private static final float FLING_TIME = 0.15f;

	private final Vector2 coords = new Vector2();
	private int pointer = -1;
	private float downX, downY, lastX, lastY;
	private long downTime, lastDragTime, lastTapTime;
	private float lastTapX, lastTapY;
	private int tapCount;
	private boolean panning;
	private float velocityX, velocityY;

	@Override
	public boolean handle(final InputEvent event) {
		if (event.type == null) {
			return false;
		}
		final long now = System.nanoTime();
		switch (event.type) {
		case touchDown:
			if (pointer != -1) {
				return false;
			}
			pointer = event.pointer;
			downX = lastX = event.stageX;
			downY = lastY = event.stageY;
			downTime = lastDragTime = now;
			panning = false;
			velocityX = velocityY = 0;
			touchDown();
			return true;
		case touchDragged:
			if (event.pointer != pointer) {
				return false;
			}
			if (!panning && (Math.abs(event.stageX - downX) > TAP_SQUARE || Math.abs(event.stageY - downY) > TAP_SQUARE)) {
				panning = true;
			}
			if (panning) {
				final float deltaX = event.stageX - lastX;
				final float deltaY = event.stageY - lastY;
				final float seconds = (now - lastDragTime) / 1e9f;
				if (seconds > 0) {
					velocityX = deltaX / seconds;
					velocityY = deltaY / seconds;
				}
				lastX = event.stageX;
				lastY = event.stageY;
				lastDragTime = now;
				pan(deltaX, deltaY);
			}
			return true;
		case touchUp:
			if (event.pointer != pointer) {
				return false;
			}
			pointer = -1;
			if (!panning) {
				if ((now - downTime) / 1e9f < LONG_PRESS) {
					if ((now - lastTapTime) / 1e9f > TAP_COUNT_INTERVAL
							|| Math.abs(event.stageX - lastTapX) > TAP_SQUARE || Math.abs(event.stageY - lastTapY) > TAP_SQUARE) {
						tapCount = 0;
					}
					tapCount++;
					lastTapTime = now;
					lastTapX = event.stageX;
					lastTapY = event.stageY;
					event.toCoordinates(event.listenerActor, coords);
					tap(event, coords.x, coords.y, tapCount, event.button);
				}
			} else if ((now - lastDragTime) / 1e9f < FLING_TIME) {
				fling(velocityX, velocityY);
			}
			touchUp();
			return true;
		default:
			return false;
		}
	}

	public void touchDown() {
	}

	public void touchUp() {
	}

	/** A tap, at a point in the listener actor's coordinates */
	public void tap(final InputEvent event, final float x, final float y, final int count, final int button) {
	}

	/** Moved by the distance moved since the last call */
	public void pan(final float deltaX, final float deltaY) {
	}

	/** With the release velocity in units per second */
	public void fling(final float velocityX, final float velocityY) {
	}
}
