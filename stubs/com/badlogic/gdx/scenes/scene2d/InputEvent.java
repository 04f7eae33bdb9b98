// Stand-in for libGDX's InputEvent (scene2d): a touch, mouse or key event passed up the actor tree.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;

public class InputEvent implements Pools.Poolable {
	public Stage stage;
	/** The actor the event was fired on */
	public Actor target;
	/** The actor whose listener is being told */
	public Actor listenerActor;
	public Type type;
	public float stageX;
	public float stageY;
	public int pointer;
	/** For enter and exit, the actor left or entered */
	public Actor relatedActor;
	public int button;
	public int keyCode;
	public char character;
	public int scrollAmount;
	public boolean handled;
	public boolean stopped;
	public boolean cancelled;

	/** Marks the event handled. */
	public void handle() {
		handled = true;
	}

	/** Stops the event from going on to further actors. */
	public void stop() {
		stopped = true;
	}

	/** The event's stage position in the actor's own coordinates. */
	public Vector2 toCoordinates(final Actor actor, final Vector2 coords) {
		coords.set(stageX, stageY);
		actor.stageToLocalCoordinates(coords);
		return coords;
	}

	@Override
	public void reset() {
		stage = null;
		target = null;
		listenerActor = null;
		type = null;
		relatedActor = null;
		stageX = stageY = 0;
		pointer = button = keyCode = scrollAmount = 0;
		character = 0;
		handled = stopped = cancelled = false;
	}

	/** The kinds of input event. */
	public static enum Type {
		touchDown, touchUp, touchDragged, mouseMoved, enter, exit, scrolled, keyDown, keyUp, keyTyped
	}
}
