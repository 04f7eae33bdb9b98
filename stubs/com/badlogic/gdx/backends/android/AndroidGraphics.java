// Stand-in for libGDX's AndroidGraphics: the screen size, the time between frames and the frame rate; GL is a stand-in.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;

public class AndroidGraphics implements Graphics {
	private final Activity activity;
	private final GL20 gl = new GL20();
	private long lastFrameTime = -1;
	private float deltaTime;
	private long frameCounterStart;
	private int frames;
	private int fps;

	public AndroidGraphics(final Activity activity) {
		this.activity = activity;
	}

	public int getWidth() {
		final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		return metrics.widthPixels;
	}

	public int getHeight() {
		final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		return metrics.heightPixels;
	}

	public float getDeltaTime() {
		return deltaTime;
	}

	public int getFramesPerSecond() {
		return fps;
	}

	public GL20 getGL20() {
		return gl;
	}

	/** Called at the start of each frame: measures the time since the last one and counts frames per second. */
	void frameStart() {
		final long time = SystemClock.uptimeMillis();
		deltaTime = lastFrameTime < 0 ? 0 : (time - lastFrameTime) / 1000f;
		lastFrameTime = time;
		if (time - frameCounterStart >= 1000) {
			fps = frames;
			frames = 0;
			frameCounterStart = time;
		}
		frames++;
	}

	/** After a pause the first frame does not count the paused time. */
	void resetDeltaTime() {
		lastFrameTime = -1;
	}
}
