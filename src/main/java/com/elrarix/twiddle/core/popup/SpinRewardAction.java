/*
 * Finishes a spin after the wheel stops. It queues the wheel's exit and removal, plays the reward
 * sound, grants the prize chosen when the screen was built, and enqueues a free RewardDialog
 * describing it. A coins prize uses the screen's spinDelay as the amount. A bomb nom prize records
 * a weighted pick from the owned species, reports it to analytics and triggers a cloud save. act
 * returns true, so the work runs once.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Creatures;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.game.flow.DialogQueue;
import com.elrarix.twiddle.core.rewards.PrizeType;

final class SpinRewardAction extends com.badlogic.gdx.scenes.scene2d.Action {

	final SpinSequenceAction sequence;

	SpinRewardAction(SpinSequenceAction sequence) {
		this.sequence = sequence;
	}

	@Override
	public final boolean act(float delta) {
		sequence.screen
				.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(sequence.screen.exitSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));

		TwiddleGame.getAudio().playSound("audio/gameoverwinanddialogsrewards.mp3");

		RewardDialog dialog;
		DialogQueue queue = sequence.queue;
		TwiddleGame game = sequence.game;
		PrizeType prize = sequence.screen.coinsOutcome ? PrizeType.COINS : PrizeType.BOMBNOM;
		// The amount is the value drawn by chooseSpinDelay, so a draw of 1500 awards 1500 coins.
		int amount = sequence.screen.spinDelay;
		String dialogMsg = "You spun and won ";
		String prizeName = "";
		// The species is picked for every prize, but only the bomb nom text, state update and icon
		// use it.
		Species species = Creatures.pickWeighted(GameState.getOwnedSpecies());

		Button awesomeButton = RewardDialog.createAwesomeButton("Awesome!");
		awesomeButton.addListener(new ButtonFeedbackListener(awesomeButton));
		if (prize == PrizeType.COINS) {
			prizeName = amount + " Coins!";
			dialogMsg = "That was exciting!\n"
					+ "You spun and won " + amount + " coins!\n"
					+ "Why not check out which bomb noms\n"
					+ "are for sale in the bomb house?!";
			awesomeButton.addListener(new RewardLivesAction(amount));
		}

		if (prize == PrizeType.BOMBNOM) {
			prizeName = species.name + "!";
			dialogMsg = "Wow, you just won a new bomb nom!\n"
					+ "You can rename it or start\n"
					+ "playing with it straight away\n"
					+ "by going to your collection\n"
					+ "in the bomb house!";
			TwiddleGame.analytics.onBombNomWon(species.id);
			// The species is added only if absent, and the save runs after the state change.
			GameState.addItemIfAbsent(species.id, species.name);
			TwiddleGame.cloudSave.save();
			Button shareFbButton = TwiddleGame.getGameAssets().createButton(
					"dialogShareFbButton", "dialogShareFbButton");
			shareFbButton.addListener(new ButtonFeedbackListener(shareFbButton));
			shareFbButton.addListener(new ShowDialogAction(species));
			awesomeButton.addListener(new BombNomDialogAction(queue, species, shareFbButton));
		}

		RewardDialogBuilder rewardDialogBuilder = new RewardDialogBuilder(
				"Spinner Reward - " + prizeName, dialogMsg);
		// A free dialog has no close area; the Awesome button is added as a left actor, so it gets
		// tapCover and dismisses the dialog.
		rewardDialogBuilder.isFree = true;

		if (prize == PrizeType.COINS) {
			rewardDialogBuilder.rewardIcon = TwiddleGame.getGameAssets().createImage("coinsIcon");
		} else {
			TwiddleGame.getGameAssets();
			rewardDialogBuilder.rewardIcon = GameAssets.bombImage(species.id);
		}

		rewardDialogBuilder.addLeftActor(awesomeButton);
		dialog = rewardDialogBuilder.build();

		// The dialog is queued on the DialogQueue rather than shown here.
		queue.enqueue(dialog);

		return true;
	}

}
