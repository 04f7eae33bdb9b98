/*
 * Builds a message RewardDialog from the given title and text, with a gift icon and an Ok button;
 * the button gets press feedback only, and no click listener is added here.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;

public final class MessageDialogs {
	public static RewardDialog createMessageDialog(final String title, final String description) {
		final RewardDialogBuilder b = new RewardDialogBuilder(title, description);

		final Button okButton = RewardDialog.createAwesomeButton("Ok");
		okButton.addListener(new ButtonFeedbackListener(okButton));

		final RewardDialogBuilder withButton = b.addLeftActor(okButton);

		withButton.rewardIcon = TwiddleGame.getGameAssets().createImage("gift");

		return withButton.build();
	}
}
