// Stand-in for libGDX's Gdx: the static service fields the backend sets.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public final class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Audio audio;
	public static Input input;
	public static Files files;
	public static Net net;
	public static GL20 gl;

	private Gdx() {
	}
}
