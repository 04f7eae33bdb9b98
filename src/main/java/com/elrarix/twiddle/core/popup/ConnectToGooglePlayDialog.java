/*
 * Builds a dialog that offers two choices: connect to Google Play or play solo. The caller
 * supplies both click handlers. Each handler goes on its own button together with a press-feedback
 * listener. Both buttons are placed on the dialog's left side, connect first. The dialog is
 * returned without being shown, so the caller decides when to queue it.
 */
package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * Asks the player to connect to Google play services, or play offline.
 */
public final class ConnectToGooglePlayDialog {

    public static RewardDialog buildConnectDialog(DeferredActionListener connect, DeferredActionListener solo) {
        RewardDialogBuilder builder = new RewardDialogBuilder(
                "Connect to Google Play"
                , "Connect now and compete against\nother players around the globe\nin real time to become the best!");

        // Build the 'connect/play solo' part.
        com.badlogic.gdx.scenes.scene2d.ui.Button connectButton = RewardDialog.createAwesomeButton("Connect!");
        connectButton.addListener(connect);
        // The feedback listener sits beside the caller's handler on the same button, so a press
        // triggers both.
        connectButton.addListener(new ButtonFeedbackListener(connectButton));

        com.badlogic.gdx.scenes.scene2d.ui.Button soloButton = RewardDialog.createAwesomeButton("Play Solo");
        soloButton.addListener(solo);
        soloButton.addListener(new ButtonFeedbackListener(soloButton));

        builder.rewardIcon = TwiddleGame.getGameAssets().createImage("gconnectIcon");
        // Left actors are added in call order: connect, then solo.
        return builder
             .addLeftActor(connectButton)
             .addLeftActor(soloButton)
             .build();
    }
}
