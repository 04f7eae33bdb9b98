// Stand-in for libGDX's Screen (class com.badlogic.gdx.x): one screen of a Game.
package com.badlogic.gdx;

public interface x {
	void show();

	/** render */
	void a(float delta);

	/** resize */
	void a(int width, int height);

	void pause();

	void resume();

	void hide();

	void dispose();
}
