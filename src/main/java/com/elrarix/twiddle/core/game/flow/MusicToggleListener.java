/*
 * Flips the music setting when the side menu's music button triggers. It saves the flag through
 * setFlag and the music field alike, stops the music or starts the looped track, and then syncs
 * the button's checked state.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.Settings;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class MusicToggleListener extends DeferredActionListener {

    final SideMenu sideMenu;

    MusicToggleListener(SideMenu sideMenu) {
        this.sideMenu = sideMenu;
    }

    @Override
    protected final void onTriggered() {

        if (Settings.getInstance().music) {

            Settings settings = Settings.getInstance();
            settings.setFlag("music", false);
            settings.music = false;
            TwiddleGame.getAudio().stopMusic();

        } else {

            Settings settings = Settings.getInstance();
            settings.setFlag("music", true);
            settings.music = true;
            TwiddleGame.getAudio()
                    .playMusic("audio/runamokloop96k.mp3");

        }

        // Reads the field back instead of reusing the branch, so the button matches whatever music
        // now holds.
        sideMenu.musicButton.setChecked(Settings.getInstance().music);
    }
}
