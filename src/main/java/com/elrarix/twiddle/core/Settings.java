package com.elrarix.twiddle.core;

import com.badlogic.gdx.Preferences;

/**
 * Sound toggles default to on when never stored. setFlag writes only to preferences, not to music
 * and sfx; setEnabled writes both.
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

    public final void setFlag(String key, boolean value) {
        this.prefs.putBoolean(key, value);
        this.prefs.flush();
    }

    /**
     * Sets the toggle and stores it.
     */
    public final void setEnabled(AudioSetting setting, boolean enabled) {
        if (setting == AudioSetting.MUSIC) {
            this.music = enabled;
        } else {
            this.sfx = enabled;
        }
        setFlag(setting.key, enabled);
    }
}
