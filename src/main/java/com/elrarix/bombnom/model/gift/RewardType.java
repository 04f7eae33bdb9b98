/*
 * Reward kinds with wire numbers 1 to 3; fromId maps a number back and gives null for any other.
 */
package com.elrarix.bombnom.model.gift;

public enum RewardType {
	LIVES(1),
	COINS(2),
	BOMBNOM(3);
	
	public final int value;
	
	private RewardType(int value) {
		this.value = value;
	}
	
	public static RewardType fromId(int value) {
		switch(value) {
		case 1:
			return LIVES;
		case 2:
			return COINS;
		case 3:
			return BOMBNOM;
		default:
			return null;
		}
	}
}
