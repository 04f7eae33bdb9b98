// Stand-in for libGDX's Game: an application listener that passes each call to its current screen.
package com.badlogic.gdx;

public abstract class Game implements ApplicationListener {
	protected Screen screen;

	public void resize(int width, int height) {
		if (screen != null) {
			screen.resize(width, height);
		}
	}

	public void render() {
		if (screen != null) {
			screen.render(Gdx.graphics.getDeltaTime());
		}
	}

	public void pause() {
		if (screen != null) {
			screen.pause();
		}
	}

	public void resume() {
		if (screen != null) {
			screen.resume();
		}
	}

	public void dispose() {
		if (screen != null) {
			screen.hide();
		}
	}

	/** hides the current screen, then shows and sizes the new one */
	public void setScreen(final Screen screen) {
		if (this.screen != null) {
			this.screen.hide();
		}
		this.screen = screen;
		if (this.screen != null) {
			this.screen.show();
			this.screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		}
	}

	public Screen getScreen() {
		return screen;
	}
}
