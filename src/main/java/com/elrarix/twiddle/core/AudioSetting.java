package com.elrarix.twiddle.core;

/**
 * The two sound toggles, each stored under its own preference key.
 */
public enum AudioSetting {
	MUSIC("music"),
	SFX("sfx");

	public final String key;

	AudioSetting(final String key) {
		this.key = key;
	}
}
