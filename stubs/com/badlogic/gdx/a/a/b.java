// Stand-in for gdx-ai's State (interface com.badlogic.gdx.a.a.b): one state of an owner's state machine.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.a.b.e;

public interface b<E> {
	void enter(E owner);

	void update(E owner);

	void exit(E owner);

	/** true when the state handled the telegram */
	boolean onMessage(E owner, e telegram);
}
