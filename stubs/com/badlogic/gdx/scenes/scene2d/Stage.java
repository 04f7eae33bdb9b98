// Stand-in for libGDX's Stage (scene2d): the root group of an actor tree in a 1920x1080
// world, its batch and viewport; takes screen input and passes it as events to the actors hit or holding the touch.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.InputEvent.Type;
import com.badlogic.gdx.scenes.scene2d.ui.Table.Debug;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;

import java.util.ArrayList;
import java.util.List;

public class Stage implements InputProcessor {
	/** Set once any actor has debug on */
	public static boolean debug;

	public final com.badlogic.gdx.utils.viewport.ScalingViewport viewport;
	public final com.badlogic.gdx.graphics.g2d.Batch batch;
	public final Group root;
	public final Vector2 tempCoords = new Vector2();
	public final Actor[] pointerOverActors = new Actor[20];
	public final boolean[] pointerTouched = new boolean[20];
	public final int[] pointerScreenX = new int[20], pointerScreenY = new int[20];
	public int mouseScreenX, mouseScreenY;
	public Actor mouseOverActor;
	public ShapeRenderer debugShapes;
	public boolean debugAll, debugUnderMouse, debugParentUnderMouse;
	public Debug debugTableUnderMouse = Debug.none;

	private final List<TouchFocus> touchFocuses = new ArrayList<TouchFocus>();

	public Stage(final com.badlogic.gdx.utils.viewport.ScalingViewport viewport) {
		this.viewport = viewport;
		batch = new com.badlogic.gdx.graphics.g2d.Batch();
		root = new Group();
		root.setStage(this);
	}

	/** Adds the actor to the root */
	public void addActor(final Actor actor) {
		root.addActor(actor);
	}

	/** Adds the action to the root */
	public void addAction(final Action action) {
		root.addAction(action);
	}

	public Vector2 screenToStageCoordinates(final Vector2 screenCoords) {
		return viewport.unproject(screenCoords);
	}

	/** The topmost touchable actor at the stage point */
	public Actor hit(final float x, final float y) {
		final Vector2 point = root.parentToLocalCoordinates(new Vector2(x, y));
		return root.hit(point.x, point.y, true);
	}

	/** Tells the actor the pointer left and the one it entered; returns the actor now under it */
	public Actor fireEnterAndExit(final Actor overLast, final int screenX, final int screenY, final int pointer) {
		screenToStageCoordinates(tempCoords.set(screenX, screenY));
		final Actor over = hit(tempCoords.x, tempCoords.y);
		if (over == overLast) {
			return overLast;
		}
		if (overLast != null) {
			final InputEvent event = event(Type.exit, pointer);
			event.relatedActor = over;
			overLast.fire(event);
			Pools.free(event);
		}
		if (over != null) {
			final InputEvent event = event(Type.enter, pointer);
			event.relatedActor = overLast;
			over.fire(event);
			Pools.free(event);
		}
		return over;
	}

	/** Debug off for the actor and its descendants, except one */
	public void disableDebug(final Actor actor, final Actor except) {
		if (actor == except) {
			return;
		}
		actor.setDebug(false);
		if (actor instanceof Group) {
			for (final Actor child : ((Group) actor).children) {
				disableDebug(child, except);
			}
		}
	}

	/** An event of the type at the stage point in tempCoords. */
	private InputEvent event(final Type type, final int pointer) {
		final InputEvent event = Pools.obtain(InputEvent.class);
		event.type = type;
		event.stage = this;
		event.stageX = tempCoords.x;
		event.stageY = tempCoords.y;
		event.pointer = pointer;
		return event;
	}

	/** Fires the event on the actor, or on the root when there is none and the root takes touches. */
	private boolean fire(final Actor target, final InputEvent event) {
		if (target != null) {
			target.fire(event);
		} else if (root.touchable == Touchable.enabled) {
			root.fire(event);
		}
		final boolean handled = event.handled;
		Pools.free(event);
		return handled;
	}

	@Override
	public boolean touchDown(final int screenX, final int screenY, final int pointer, final int button) {
		if (pointer < 0 || pointer >= pointerTouched.length) {
			return false;
		}
		pointerTouched[pointer] = true;
		pointerScreenX[pointer] = screenX;
		pointerScreenY[pointer] = screenY;
		screenToStageCoordinates(tempCoords.set(screenX, screenY));
		final InputEvent event = event(Type.touchDown, pointer);
		event.button = button;
		return fire(hit(tempCoords.x, tempCoords.y), event);
	}

	@Override
	public boolean touchDragged(final int screenX, final int screenY, final int pointer) {
		if (pointer < 0 || pointer >= pointerTouched.length) {
			return false;
		}
		pointerScreenX[pointer] = screenX;
		pointerScreenY[pointer] = screenY;
		mouseScreenX = screenX;
		mouseScreenY = screenY;
		screenToStageCoordinates(tempCoords.set(screenX, screenY));
		return toFocuses(event(Type.touchDragged, pointer), pointer, -1, false);
	}

	@Override
	public boolean touchUp(final int screenX, final int screenY, final int pointer, final int button) {
		if (pointer < 0 || pointer >= pointerTouched.length) {
			return false;
		}
		pointerTouched[pointer] = false;
		pointerScreenX[pointer] = screenX;
		pointerScreenY[pointer] = screenY;
		screenToStageCoordinates(tempCoords.set(screenX, screenY));
		final InputEvent event = event(Type.touchUp, pointer);
		event.button = button;
		return toFocuses(event, pointer, button, true);
	}

	/** Hands the event to the listeners holding the pointer's touch; a touch up ends their hold. */
	private boolean toFocuses(final InputEvent event, final int pointer, final int button, final boolean release) {
		for (final TouchFocus focus : new ArrayList<TouchFocus>(touchFocuses)) {
			if (focus.pointer != pointer || release && focus.button != button || !touchFocuses.contains(focus)) {
				continue;
			}
			if (release) {
				touchFocuses.remove(focus);
			}
			event.target = focus.target;
			event.listenerActor = focus.listenerActor;
			if (focus.listener.handle(event)) {
				event.handle();
			}
		}
		final boolean handled = event.handled;
		Pools.free(event);
		return handled;
	}

	@Override
	public boolean mouseMoved(final int screenX, final int screenY) {
		mouseScreenX = screenX;
		mouseScreenY = screenY;
		screenToStageCoordinates(tempCoords.set(screenX, screenY));
		return fire(hit(tempCoords.x, tempCoords.y), event(Type.mouseMoved, 0));
	}

	@Override
	public boolean scrolled(final int amount) {
		screenToStageCoordinates(tempCoords.set(mouseScreenX, mouseScreenY));
		final InputEvent event = event(Type.scrolled, 0);
		event.scrollAmount = amount;
		return fire(hit(tempCoords.x, tempCoords.y), event);
	}

	@Override
	public boolean keyDown(final int keyCode) {
		final InputEvent event = event(Type.keyDown, 0);
		event.keyCode = keyCode;
		return fire(root, event);
	}

	@Override
	public boolean keyUp(final int keyCode) {
		final InputEvent event = event(Type.keyUp, 0);
		event.keyCode = keyCode;
		return fire(root, event);
	}

	@Override
	public boolean keyTyped(final char character) {
		final InputEvent event = event(Type.keyTyped, 0);
		event.character = character;
		return fire(root, event);
	}

	/** Gives the listener the later touches of the pointer that went down on the target. */
	public void addTouchFocus(final EventListener listener, final Actor listenerActor, final Actor target, final int pointer, final int button) {
		final TouchFocus focus = new TouchFocus();
		focus.listener = listener;
		focus.listenerActor = listenerActor;
		focus.target = target;
		focus.pointer = pointer;
		focus.button = button;
		touchFocuses.add(focus);
	}

	/** Drops the touches held for the actor or its descendants, which leave the stage. */
	public void unfocus(final Actor actor) {
		for (final TouchFocus focus : new ArrayList<TouchFocus>(touchFocuses)) {
			if (isDescendant(focus.listenerActor, actor) || isDescendant(focus.target, actor)) {
				touchFocuses.remove(focus);
			}
		}
	}

	private static boolean isDescendant(Actor actor, final Actor ancestor) {
		for (; actor != null; actor = actor.parent) {
			if (actor == ancestor) {
				return true;
			}
		}
		return false;
	}

	private static final class TouchFocus {
		EventListener listener;
		Actor listenerActor;
		Actor target;
		int pointer;
		int button;
	}
}
