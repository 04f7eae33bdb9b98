/*
 * Flips the sfx setting when the side menu's sound button triggers, saving it through setFlag and
 * the sfx field alike, then checks the button to match. Unlike MusicToggleListener, it starts or
 * stops no audio.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.Settings;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class SoundToggleListener extends DeferredActionListener {

    final SideMenu sideMenu;

    SoundToggleListener(SideMenu sideMenu) {
        this.sideMenu = sideMenu;
    }

    @Override
    protected final void onTriggered() {

        if (Settings.getInstance().sfx) {

            Settings settings = Settings.getInstance();
            settings.setFlag("sfx", false);
            settings.sfx = false;

        } else {

            Settings settings = Settings.getInstance();
            settings.setFlag("sfx", true);
            settings.sfx = true;

        }

        sideMenu.soundButton.setChecked(Settings.getInstance().sfx);

    }
}
