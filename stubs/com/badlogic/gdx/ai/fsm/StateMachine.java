// Stand-in for gdx-ai's StateMachine.
package com.badlogic.gdx.ai.fsm;

import com.badlogic.gdx.ai.msg.Telegram;

public interface StateMachine<E> {
	/** runs the current state's update */
	void update();

	/** exits the current state and enters the new one */
	void changeState(State<E> newState);

	/** makes the state current without entering it */
	void setInitialState(State<E> state);

	boolean isInState(State<E> state);

	/** offers the telegram to the current state */
	boolean handleMessage(Telegram telegram);
}
