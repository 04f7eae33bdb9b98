// Stand-in for libGDX's AndroidPreferences: values are put into an editor of the SharedPreferences and written on flush.
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

/**
 * Puts go to one editor made on first use, so the getters read none of them until flush commits
 * that editor and drops it.
 */
public class AndroidPreferences implements Preferences {
	private final SharedPreferences sharedPrefs;
	private SharedPreferences.Editor editor;

	public AndroidPreferences(final SharedPreferences preferences) {
		this.sharedPrefs = preferences;
	}

	private SharedPreferences.Editor edit() {
		if (editor == null) {
			editor = sharedPrefs.edit();
		}
		return editor;
	}

	public Preferences putBoolean(final String key, final boolean value) {
		edit().putBoolean(key, value);
		return this;
	}

	public Preferences putString(final String key, final String value) {
		edit().putString(key, value);
		return this;
	}

	public boolean getBoolean(final String key) {
		return sharedPrefs.getBoolean(key, false);
	}

	public String getString(final String key) {
		return sharedPrefs.getString(key, "");
	}

	public boolean contains(final String key) {
		return sharedPrefs.contains(key);
	}

	public void flush() {
		if (editor != null) {
			editor.commit();
			editor = null;
		}
	}
}
