// Stand-in for libGDX's Preferences: named key-value settings.
package com.badlogic.gdx;

public interface Preferences {
	Preferences putBoolean(String key, boolean value);

	Preferences putString(String key, String value);

	boolean getBoolean(String key);

	/** "" when the key is absent */
	String getString(String key);

	boolean contains(String key);

	void flush();
}
