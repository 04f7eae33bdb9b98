// Stand-in for libGDX's Action (scene2d), class com.badlogic.gdx.h.a.a: a step an actor runs each frame until it reports done.
package com.badlogic.gdx.h.a;

public abstract class a_2 {
	/** The actor running this action; null when it is not attached. */
	public b_2 actor;
	/** The actor acted on; the running actor unless set otherwise. */
	public b_2 target;

	/** act: advances the action by delta seconds; true when it is done. */
	public abstract boolean a(float delta);

	/** Attaches the action to an actor (null detaches it); the actor is also the target unless another was set. */
	public void setActor(final b_2 actor) {
		if (actor == null && target == this.actor) {
			target = null;
		}
		this.actor = actor;
		if (target == null) {
			target = actor;
		}
	}

	/** Makes the action start over the next time it is acted. */
	public void restart() {
	}
}
