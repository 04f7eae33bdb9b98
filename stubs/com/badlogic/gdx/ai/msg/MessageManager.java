// Stand-in for gdx-ai's MessageManager: the one message dispatcher of the game.
package com.badlogic.gdx.ai.msg;

public final class MessageManager extends MessageDispatcher {
	private static final MessageManager instance = new MessageManager();

	private MessageManager() {
	}

	public static MessageDispatcher getInstance() {
		return instance;
	}
}
