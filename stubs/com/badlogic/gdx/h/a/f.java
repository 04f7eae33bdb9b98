// Stand-in for libGDX's InputEvent (scene2d), class com.badlogic.gdx.h.a.f: a touch, mouse or key event passed up the actor tree.
package com.badlogic.gdx.h.a;

import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.utils.bi;

public class f implements bi.Poolable {
	/** stage */
	public j a;
	/** target: the actor the event was fired on */
	public b_2 b;
	/** listenerActor: the actor whose listener is being told */
	public b_2 c;
	/** type */
	public g i;
	/** stageX */
	public float j;
	/** stageY */
	public float k;
	/** pointer */
	public int l;
	/** relatedActor: for enter and exit, the actor left or entered */
	public b_2 q;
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
	public ai toCoordinates(final b_2 actor, final ai coords) {
		coords.a(j, k);
		actor.stageToLocalCoordinates(coords);
		return coords;
	}

	@Override
	public void reset() {
		a = null;
		b = null;
		c = null;
		i = null;
		q = null;
		j = k = 0;
		l = button = keyCode = scrollAmount = 0;
		character = 0;
		handled = stopped = cancelled = false;
	}
}
