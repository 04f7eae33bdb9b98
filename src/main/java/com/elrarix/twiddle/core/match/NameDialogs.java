/*
 * Builds reward-style dialogs that show a species with its saved or default name, its description
 * and its icon, plus buttons to rename it or pick it. Each method builds the dialog before
 * attaching listeners, because the rename and save actions need the built RewardDialog to read and
 * change its title. createNameChooser always shows Equip and also fires the caller's action.
 * createNameDialog chooses OK! or Equip depending on whether a current bomb exists, and may leave
 * that button out.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.BaseDialog;
import com.elrarix.twiddle.core.popup.RewardDialog;
import com.elrarix.twiddle.core.popup.RewardDialogBuilder;

public final class NameDialogs
{
	private static Button createEquipButton()
	{
		final Button equipButton = RewardDialog.createAwesomeButton("Equip!");
		equipButton.addListener(new ButtonFeedbackListener(equipButton));
		return equipButton;
	}
	public static BaseDialog createNameChooser(final com.elrarix.twiddle.core.creature.Species species, final DeferredActionListener equipAction)
	{
		final String title;
		// A saved item's name takes precedence over the species default, so a renamed species
		// shows the name the player chose.
		if (GameState.hasItem(species.id))
			title = GameState.findItem(species.id).name;
		else
			title = species.name;
		final RewardDialogBuilder builder = new RewardDialogBuilder(title, species.description);
		final Button renameButton = RewardDialog.createAwesomeButton("Rename");
		renameButton.addListener(new ButtonFeedbackListener(renameButton));
		final Button equipButton = createEquipButton();
		final RewardDialogBuilder buttons = builder.addRightActor(renameButton);
		buttons.addRightActor(equipButton);
		TwiddleGame.getGameAssets();
		buttons.rewardIcon = GameAssets.bombImage(species.id);
		final RewardDialog chooser = buttons.build();
		renameButton.addListener(new RenameAction(species, chooser));
		equipButton.addListener(new ConfirmRenameAction(species, chooser));
		equipButton.addListener(equipAction);
		return chooser;
	}
	public static BaseDialog createNameDialog(final TwiddleGame game, final com.elrarix.twiddle.core.creature.Species species)
	{
		final String title;
		if (GameState.hasItem(species.id))
			title = GameState.findItem(species.id).name;
		else
			title = species.name;
		final RewardDialogBuilder builder = new RewardDialogBuilder(title, species.description);
		final Button renameButton = RewardDialog.createAwesomeButton("Rename");
		renameButton.addListener(new ButtonFeedbackListener(renameButton));
		// No current bomb yet means a first run: the button reads OK!, and the save step then
		// moves on to the intro screen.
		final boolean isFirstRun = !GameState.hasCurrentBombNom();
		final Button confirmButton;
		if (isFirstRun)
		{
			confirmButton = RewardDialog.createAwesomeButton("OK!");
			confirmButton.addListener(new ButtonFeedbackListener(confirmButton));
		}
		else
			confirmButton = createEquipButton();
		final RewardDialogBuilder buttons = builder.addRightActor(renameButton);
		// The confirm button is shown on a first run or when this species is not the current item.
		// For the current item only Rename appears, although the confirm button's listener is
		// still attached below.
		if (isFirstRun || (GameState.getCurrentItem().id != species.id))
			buttons.addRightActor(confirmButton);
		TwiddleGame.getGameAssets();
		buttons.rewardIcon = GameAssets.bombImage(species.id);
		final RewardDialog chooser = buttons.build();
		renameButton.addListener(new RenameRetryAction(species, chooser));
		confirmButton.addListener(new SaveNameAction(species, chooser, isFirstRun, game));
		return chooser;
	}
}
