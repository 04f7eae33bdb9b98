/*
 * Tap handler for the HUD's Google Play bar. When signed in, where the tap falls along the bar
 * picks the screen to open. Otherwise it queues a dialog whose Connect button runs
 * ServicesInitTask for the owning screen.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.popup.RewardDialog;
import com.elrarix.twiddle.core.popup.RewardDialogBuilder;

final class PlayConnectListener extends com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener {
	
	final MainMenuScreen owner;
	
	PlayConnectListener(final MainMenuScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public final void tap(final com.badlogic.gdx.scenes.scene2d.InputEvent event, final float x, final float y,
			final int pointer, final int button) {

		super.tap(event, x, y, pointer, button);

		if (TwiddleGame.playGames
				.isSignedIn()) {
			// x is in the bar's own coordinates. Above 275 opens quests, above 145 up to 275 opens
			// achievements, and 145 or less opens leaderboards. For example, x 200 opens
			// achievements.
			if (x > 275) {
				TwiddleGame.playServices.showQuests();
			} else if (x > 145) {
				TwiddleGame.playServices.showAchievements();
			} else {
				TwiddleGame.playServices.showLeaderboards();
			}
		} else {
			// Connect dialog: the button carries ServicesInitTask plus tap feedback, and the
			// dialog is queued on the owner screen rather than shown at once.
			final ServicesInitTask initTask = new ServicesInitTask(owner);

			final RewardDialogBuilder dialogBuilder =
					new RewardDialogBuilder(
							"Connect to Google Play",
							"You need to connect to Google to play\nSuper Bombnoms");

			final com.badlogic.gdx.scenes.scene2d.ui.Button connectButton =
					RewardDialog.createAwesomeButton("Connect");
			connectButton.addListener(initTask);
			connectButton.addListener(new ButtonFeedbackListener(connectButton));

			dialogBuilder.rewardIcon =
					TwiddleGame.getGameAssets().createImage(
							"gconnectIcon");

			dialogBuilder.addLeftActor(connectButton);

			owner.dialogQueue.enqueue(dialogBuilder.build());
		}
	}
}
