/*
 * Kinds of game message with their wire numbers 1 to 3; fromId maps a number back and returns null
 * for any other.
 */
package com.elrarix.bombnom.model.game;

public enum GameMessageType {
	PreGame(1),
	GameInit(2),
	GameUpdate(3);

	public final int value;

	private GameMessageType(int value) {
		this.value = value;
	}

	public static GameMessageType fromId(int id) {
		switch (id) {
		case 1:
			return PreGame;
		case 2:
			return GameInit;
		case 3:
			return GameUpdate;
		default:
			return null;
		}
	}
}
