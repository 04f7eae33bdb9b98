// Stand-in for libGDX's EventListener (scene2d), class com.badlogic.gdx.h.a.d: told of the events that reach its actor.
package com.badlogic.gdx.h.a;

public interface d {
	/** True when the event was handled. */
	boolean handle(f event);
}
