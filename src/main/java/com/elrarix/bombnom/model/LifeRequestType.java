/*
 * Three request kinds, each with an integer code; fromId maps codes 1 to 3 back and any other code
 * to null.
 */
package com.elrarix.bombnom.model;

public enum LifeRequestType {
	ASK_FOR_LIFE(1),
	LIFE(2),
	GIFT(3);
	
	public final int value;
	
	private LifeRequestType(int value) {
		this.value = value;
	}
	
	public static LifeRequestType fromId(int id) {
		switch(id) {
		case 1:
			return ASK_FOR_LIFE;
		case 2:
			return LIFE;
		case 3:
			return GIFT;
		default:
			return null;
		}
	}
}
