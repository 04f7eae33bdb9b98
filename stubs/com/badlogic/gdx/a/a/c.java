// Stand-in for gdx-ai's StateMachine (interface com.badlogic.gdx.a.a.c).
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.a.b.e;

public interface c<E> {
	/** update: runs the current state's update */
	void a();

	/** changeState: exits the current state and enters the new one */
	void b(b<E> newState);

	/** setInitialState: makes the state current without entering it */
	void a(b<E> state);

	/** isInState */
	boolean c(b<E> state);

	/** handleMessage: offers the telegram to the current state */
	boolean a(e telegram);
}
