/*
 * Receives the result of the Play Games quest check started in MainMenuScreen.setupScreen. A true
 * result builds a Quests button wired to OpenQuestsAction. If the player has also finished at
 * least one round, it queues a quest dialog on the owner's queue. A failure or a false result does
 * nothing.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.online.Callback;
import com.elrarix.twiddle.core.popup.RewardDialog;
import com.elrarix.twiddle.core.popup.RewardDialogBuilder;

final class QuestsResultCallback implements Callback {

	final MainMenuScreen owner;
	
	QuestsResultCallback(MainMenuScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onFailure() { }
	
	@Override
	public final void onSuccess(final Object result) {
		// The result is cast and unboxed directly, so the caller must pass a non-null Boolean.
		if ((Boolean) result) {
			final com.badlogic.gdx.scenes.scene2d.ui.Button tournamentsButton =
					RewardDialog
							.createAwesomeButton("Quests");
			tournamentsButton.addListener(
							new OpenQuestsAction(this));

			// The dialog needs getTotalRoundsPlayed() above 0. Its message goes in nomName and the body text
			// stays empty.
			if (GameState.getTotalRoundsPlayed() > 0) {
				final RewardDialogBuilder dialogBuilder =
						new RewardDialogBuilder(
								"Quest Available",
								"");

				dialogBuilder.nomName =
						"there's a new weekly quest\navailable! join in to win\namazing gifts!";

				final com.badlogic.gdx.scenes.scene2d.ui.Image rewardIcon =
						TwiddleGame.getGameAssets().createImage(
								"questsIcon");

				dialogBuilder.rewardIcon = rewardIcon;

				dialogBuilder.addLeftActor(
						tournamentsButton);

				owner.dialogQueue.enqueue(dialogBuilder.build());
			}
		}
	}
	
}
