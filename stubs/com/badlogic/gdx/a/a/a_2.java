// Stand-in for gdx-ai's DefaultStateMachine (class com.badlogic.gdx.a.a.a): the owner's current state.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.a.b.e;

public class a_2<E> implements c<E> {
	private final E owner;
	private b<E> currentState;

	public a_2(final E owner, final b<E> initialState) {
		this.owner = owner;
		a(initialState);
	}

	public void a(final b<E> state) {
		currentState = state;
	}

	public void a() {
		if (currentState != null) {
			currentState.update(owner);
		}
	}

	public void b(final b<E> newState) {
		if (currentState != null) {
			currentState.exit(owner);
		}
		currentState = newState;
		if (currentState != null) {
			currentState.enter(owner);
		}
	}

	public boolean c(final b<E> state) {
		return currentState == state;
	}

	public boolean a(final e telegram) {
		return currentState != null && currentState.onMessage(owner, telegram);
	}
}
