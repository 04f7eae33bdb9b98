// Stand-in for libGDX's Android backend AndroidApplication: an Activity that hosts an ApplicationListener. It sets
// the Gdx fields, creates and sizes the listener, renders a frame every 1/60 s on the main Looper and passes pause,
// resume and dispose on. Nothing is drawn on the device: each frame's drawing is recorded by the batch.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Application.ApplicationType;

import java.util.ArrayList;
import java.util.List;

public class AndroidApplication extends Activity implements Application {
	private static final double FRAME_MILLIS = 1000.0 / 60;

	protected AndroidGraphics graphics;
	protected AndroidInput input;
	protected AndroidAudio audio;
	protected AndroidFiles files;
	protected AndroidNet net;
	protected ApplicationListener listener;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<Runnable> runnables = new ArrayList<Runnable>();
	private int logLevel = LOG_INFO;
	private boolean running;
	private boolean paused;
	private long firstFrameTime;
	private long frameCount;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (!running) {
				return;
			}
			renderFrame();
			frameCount++;
			handler.postAtTime(this, firstFrameTime + (long) (frameCount * FRAME_MILLIS));
		}
	};

	/** Hosts the listener: sets the Gdx fields, calls create and resize, then starts the frames. */
	public void initialize(final ApplicationListener listener) {
		this.listener = listener;
		graphics = new AndroidGraphics(this);
		input = new AndroidInput(this);
		audio = new AndroidAudio();
		files = new AndroidFiles();
		net = new AndroidNet(this);

		final View view = new View(this);
		view.setFocusableInTouchMode(true);
		view.setOnTouchListener(input);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(view);

		Gdx.app = this;
		Gdx.graphics = graphics;
		Gdx.audio = audio;
		Gdx.input = input;
		Gdx.files = files;
		Gdx.net = net;
		Gdx.gl = graphics.getGL20();

		listener.create();
		listener.resize(graphics.getWidth(), graphics.getHeight());
		startFrames();
	}

	private void startFrames() {
		running = true;
		firstFrameTime = SystemClock.uptimeMillis();
		frameCount = 0;
		graphics.resetDeltaTime();
		handler.post(frame);
	}

	private void stopFrames() {
		running = false;
		handler.removeCallbacks(frame);
	}

	/** One frame: the posted runnables, then the listener's render; the batch then closes the frame's record. */
	private void renderFrame() {
		graphics.frameStart();
		final Runnable[] pending;
		synchronized (runnables) {
			pending = runnables.toArray(new Runnable[0]);
			runnables.clear();
		}
		for (final Runnable runnable : pending) {
			runnable.run();
		}
		listener.render();
		com.badlogic.gdx.graphics.g2d.Batch.endFrame();
	}

	@Override
	protected void onPause() {
		if (listener != null && running) {
			stopFrames();
			paused = true;
			listener.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (listener != null && paused) {
			paused = false;
			listener.resume();
			startFrames();
		}
	}

	@Override
	protected void onDestroy() {
		if (listener != null) {
			if (running) {
				stopFrames();
				listener.pause();
			}
			listener.dispose();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		return input != null && input.keyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(final int keyCode, final KeyEvent event) {
		return input != null && input.keyUp(keyCode) || super.onKeyUp(keyCode, event);
	}

	public void log(final String tag, final String message) {
		if (logLevel >= LOG_INFO) {
			System.out.println(tag + ": " + message);
		}
	}

	public void debug(final String tag, final String message) {
		if (logLevel >= LOG_DEBUG) {
			System.out.println(tag + ": " + message);
		}
	}

	public void setLogLevel(final int logLevel) {
		this.logLevel = logLevel;
	}

	public int getType() {
		return ApplicationType.Android;
	}

	public long getJavaHeap() {
		return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
	}

	public long getNativeHeap() {
		return Debug.getNativeHeapAllocatedSize();
	}

	public Preferences getPreferences(final String name) {
		return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
	}

	/** The runnable runs on the render thread before the next frame. */
	public void postRunnable(final Runnable runnable) {
		synchronized (runnables) {
			runnables.add(runnable);
		}
	}
}
