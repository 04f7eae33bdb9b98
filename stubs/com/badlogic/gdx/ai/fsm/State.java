// Stand-in for gdx-ai's State: one state of an owner's state machine.
package com.badlogic.gdx.ai.fsm;

import com.badlogic.gdx.ai.msg.Telegram;

public interface State<E> {
	void enter(E owner);

	void update(E owner);

	void exit(E owner);

	/** true when the state handled the telegram */
	boolean onMessage(E owner, Telegram telegram);
}
