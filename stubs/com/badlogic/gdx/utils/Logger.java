// Stand-in for libGDX's Logger: a tag and a level (field b) that decide which messages reach Gdx.app.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.h_2;

public class Logger {
	private final String tag;
	/** level: 0 none, 1 error, 2 info, 3 debug */
	public int b;

	public Logger(final String tag, final int level) {
		this.tag = tag;
		this.b = level;
	}

	public void debug(final String message) {
		if (b >= Application.LOG_DEBUG) {
			h_2.a.debug(tag, message);
		}
	}
}
