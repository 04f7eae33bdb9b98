/*
 * Builds the two connect-to-Facebook dialogs with RewardDialogBuilder. Each sets a title and body
 * text, a fbButton reward icon and a connect button with press feedback. They differ only in the
 * body text and the click listener: the one-argument form logs in with a NoOpCallback, while the
 * session form passes the caller's Callback to login.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.online.Callback;
import com.elrarix.twiddle.core.facebook.FacebookService;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;

public final class FacebookDialogFactory {
	public static BaseDialog createConnectDialog(final FacebookService facebook) {
		final RewardDialogBuilder result = new RewardDialogBuilder("Connect to Facebook", "You need to connect to Facebook to\naccess this feature, your friends will\nalso be able to send you gifts and\nyou'll get a free Bomb Nom if you\nlike us on Facebook!");

		final Button connectButton = TwiddleGame.getGameAssets().createButton("fbOn", "connect");
		connectButton.addListener(new ButtonFeedbackListener(connectButton));
		connectButton.addListener(new ConnectFacebookClickListener(facebook));

		result.rewardIcon = TwiddleGame.getGameAssets().createImage("fbButton");
		// rewardIcon is set before build so it is part of the built dialog; addLeftActor returns a
		// RewardDialogBuilder, which lets build chain from it.
		return result.addLeftActor(connectButton).build();
	}

	public static BaseDialog createConnectDialog(final FacebookService facebook, final Callback session) {
		final RewardDialogBuilder result = new RewardDialogBuilder("Connect to Facebook", "Send Gifts To Friends\nBrag about your progress!\nFree BombNom if you like our page!");

		final Button connectButton = TwiddleGame.getGameAssets().createButton("fbOn", "connect");
		connectButton.addListener(new ButtonFeedbackListener(connectButton));
		connectButton.addListener(new ConnectFacebookGiftClickListener(facebook, session));

		result.rewardIcon = TwiddleGame.getGameAssets().createImage("fbButton");
		return result.addLeftActor(connectButton).build();
	}
}
