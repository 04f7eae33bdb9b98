// Stand-in for libGDX's Gdx (obfuscated spelling com.badlogic.gdx.h): the static service fields the backend sets.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class h_2 {
	/** the application */
	public static Application a;
	/** the graphics */
	public static Graphics b;
	/** the audio */
	public static Audio c;
	/** the input */
	public static Input d;
	/** the files */
	public static Files e;
	/** the net */
	public static Net f;
	/** the GL20 instance */
	public static GL20 g;
}
