// Stand-in for libGDX's Logger: a tag and a level that decide which messages reach Gdx.app.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class Logger {
	private final String tag;
	/** 0 none, 1 error, 2 info, 3 debug */
	public int level;

	public Logger(final String tag, final int level) {
		this.tag = tag;
		this.level = level;
	}

	public void debug(final String message) {
		if (level >= Application.LOG_DEBUG) {
			Gdx.app.debug(tag, message);
		}
	}
}
