// Stand-in for libGDX's ApplicationListener: the calls an application makes on its listener.
package com.badlogic.gdx;

public interface ApplicationListener {
	void create();

	void resize(int width, int height);

	void render();

	void pause();

	void resume();

	void dispose();
}
