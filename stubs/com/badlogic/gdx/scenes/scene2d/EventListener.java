// Stand-in for libGDX's EventListener (scene2d): told of the events that reach its actor.
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener {
	/** True when the event was handled. */
	boolean handle(InputEvent event);
}
