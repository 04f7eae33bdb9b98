package com.elrarix.twiddle.core.audio;

import com.badlogic.gdx.b.f;
import com.badlogic.gdx.c.c;
import com.badlogic.gdx.c.e;
import com.badlogic.gdx.h_2;
import com.elrarix.twiddle.core.Settings;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.HashMap;
import java.util.Map;

/**
 * This class manages loading and playing of music and sound assets
 *
 */
public final class AudioManager {

    private final f assets;
    private final Map sounds = new HashMap();
    private final Settings settings = Settings.getInstance();

    private String currentMusicPath = "";
    private c music = null;

    public AudioManager(final f assets) {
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
                    this.music.stop();
                }
                TwiddleGame.logDebug("Getting and play "+path);
                this.music = this.assets.a( path, c.class );
                this.music.setLooping( true );
                this.music.setVolume( 0.15f );
                this.music.play();
                this.currentMusicPath = path;
            } else {
                this.music.play();
            }
        }
    }

    public final void b(final String path) { playSound(path); }

    public final void playSound(final String path) {
        if ( this.settings.sfx ) {
            e sound;
            if ( this.assets.c( path ) ) { 
                sound = this.assets.a( path, e.class );   
            } else if ( this.sounds.containsKey( path ) ) {
                sound = (e)this.sounds.get( path );
            } else {
                sound = h_2.c.newSound( h_2.e.internal( path ) );
                this.sounds.put( path, sound );
            }
            sound.a();
        }
    }
    
}
