// Stand-in for libGDX's Game (class com.badlogic.gdx.g): an application listener that passes each call to its current screen.
package com.badlogic.gdx;

public abstract class g_2 implements ApplicationListener {
	protected x screen;

	/** resize */
	public void a(int width, int height) {
		if (screen != null) {
			screen.a(width, height);
		}
	}

	/** render */
	public void b() {
		if (screen != null) {
			screen.a(h_2.b.getDeltaTime());
		}
	}

	/** pause */
	public void c() {
		if (screen != null) {
			screen.pause();
		}
	}

	/** resume */
	public void d() {
		if (screen != null) {
			screen.resume();
		}
	}

	/** dispose */
	public void e() {
		if (screen != null) {
			screen.hide();
		}
	}

	/** setScreen: hides the current screen, then shows and sizes the new one */
	public void a(final x screen) {
		if (this.screen != null) {
			this.screen.hide();
		}
		this.screen = screen;
		if (this.screen != null) {
			this.screen.show();
			this.screen.a(h_2.b.getWidth(), h_2.b.getHeight());
		}
	}

	/** getScreen */
	public x f() {
		return screen;
	}
}
