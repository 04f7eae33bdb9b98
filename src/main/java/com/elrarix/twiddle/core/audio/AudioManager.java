/*
 * Plays looping background music and one-shot sound effects, each only when its flag in the shared
 * Settings is on. Music must already be loaded in the AssetManager passed in. playMusic keeps the
 * current track and its path, so a repeat call with the same path resumes that track instead of
 * fetching it again, and stopMusic stops it. Sounds come from the AssetManager when loaded there;
 * otherwise each is created once from an internal file and kept in a map keyed by path.
 */
package com.elrarix.twiddle.core.audio;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.Settings;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.HashMap;
import java.util.Map;

/**
 * This class manages loading and playing of music and sound assets
 *
 */
public final class AudioManager {

    private final AssetManager assets;
    private final Map sounds = new HashMap();
    private final Settings settings = Settings.getInstance();

    /**
     * Empty until the first track starts; each requested path is compared with it ignoring case.
     */
    private String currentMusicPath = "";
    private Music music = null;

    public AudioManager(final AssetManager assets) {
        this.assets = assets;
    }

    public final void stopMusic() {
        if ( this.music != null ) {
            this.music.stop();
        }
    }
    
    public final void playMusic(final String path) {
        if ( this.settings.music ) {
            TwiddleGame.logDebug("Starting Audio "+path);
            if ( !this.currentMusicPath.equalsIgnoreCase( path ) ) {
                TwiddleGame.logDebug("Isn't current audio so reloading "+path);
                //This isn't the same one that's already playing
                if ( this.music != null ) { 
                    TwiddleGame.logDebug("Stopping disposing the old one");
                    // The old track is stopped before it is replaced, so two looping tracks never
                    // play at once.
                    this.music.stop();
                }
                TwiddleGame.logDebug("Getting and play "+path);
                // AssetManager.get throws if the path has not been loaded, so music must be queued
                // and loaded before it is played.
                this.music = this.assets.get( path, Music.class );
                this.music.setLooping( true );
                this.music.setVolume( 0.15f );
                this.music.play();
                this.currentMusicPath = path;
            } else {
                // Same path as the current track: resumes the held Music, e.g. after stopMusic,
                // without reloading it.
                this.music.play();
            }
        }
    }

    public final void playSound(final String path) {
        if ( this.settings.sfx ) {
            Sound sound;
            // Sounds loaded in the AssetManager take priority; the local map only holds sounds
            // this class created itself.
            if ( this.assets.isLoaded( path ) ) { 
                sound = this.assets.get( path, Sound.class );   
            } else if ( this.sounds.containsKey( path ) ) {
                sound = (Sound)this.sounds.get( path );
            } else {
                sound = Gdx.audio.newSound( Gdx.files.internal( path ) );
                this.sounds.put( path, sound );
            }
            sound.play();
        }
    }
    
}
