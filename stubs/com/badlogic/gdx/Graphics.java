// Stand-in for libGDX's Graphics: screen size, frame time and the GL instance.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public interface Graphics {
	int getWidth();

	int getHeight();

	float getDeltaTime();

	int getFramesPerSecond();

	GL20 getGL20();
}
