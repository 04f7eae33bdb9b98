package com.elrarix.twiddle.core;

import com.badlogic.gdx.Preferences;

/**
 * Sound toggles default to on when never stored. putFlag writes only to preferences; music and sfx
 * keep the values read at construction.
 */
public final class Settings {
    private static final Settings instance = new Settings();
    public boolean music = true;
    public boolean sfx = true;
    private final Preferences prefs = SaveStore.prefs;

    private Settings() {
        this.music = this.prefs.contains("music") ? this.prefs.getBoolean("music") : true;
        this.sfx = this.prefs.contains("sfx") ? this.prefs.getBoolean("sfx") : true;
    }

    public static Settings getInstance() {
        return instance;
    }

    public final void putFlag(String key, boolean value) {
        this.prefs.putBoolean(key, value);
        this.prefs.flush();
    }
}
