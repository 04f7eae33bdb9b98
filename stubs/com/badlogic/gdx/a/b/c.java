// Stand-in for gdx-ai's MessageManager (class com.badlogic.gdx.a.b.c): the one message dispatcher of the game.
package com.badlogic.gdx.a.b;

public final class c extends a_2 {
	private static final c instance = new c();

	private c() {
	}

	/** getInstance */
	public static a_2 a() {
		return instance;
	}
}
