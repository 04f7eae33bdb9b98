// Stand-in for libGDX's Action (scene2d): a step an actor runs each frame until it reports done.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	/** The actor running this action; null when it is not attached. */
	public Actor actor;
	/** The actor acted on; the running actor unless set otherwise. */
	public Actor target;

	/** Advances the action by delta seconds; true when it is done. */
	public abstract boolean act(float delta);

	/** Attaches the action to an actor (null detaches it); the actor is also the target unless another was set. */
	public void setActor(final Actor actor) {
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
