// Stand-in for gdx-ai's DefaultStateMachine: the owner's current state.
package com.badlogic.gdx.ai.fsm;

import com.badlogic.gdx.ai.msg.Telegram;

/**
 * Keeps only the current state, unlike gdx-ai, which also has global and previous states.
 */
public class DefaultStateMachine<E> implements StateMachine<E> {
	private final E owner;
	private State<E> currentState;

	public DefaultStateMachine(final E owner, final State<E> initialState) {
		this.owner = owner;
		setInitialState(initialState);
	}

	public void setInitialState(final State<E> state) {
		currentState = state;
	}

	public void update() {
		if (currentState != null) {
			currentState.update(owner);
		}
	}

	public void changeState(final State<E> newState) {
		if (currentState != null) {
			currentState.exit(owner);
		}
		currentState = newState;
		if (currentState != null) {
			currentState.enter(owner);
		}
	}

	public boolean isInState(final State<E> state) {
		return currentState == state;
	}

	public boolean handleMessage(final Telegram telegram) {
		return currentState != null && currentState.onMessage(owner, telegram);
	}
}
