/*
 * When triggered, stores the dialog's current title as the species' name, saves, then hides and
 * removes the dialog.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.RewardDialog;

final class ConfirmRenameAction extends DeferredActionListener
{
	final com.elrarix.twiddle.core.creature.Species item;
	final RewardDialog chooser;
	ConfirmRenameAction(final com.elrarix.twiddle.core.creature.Species item, final RewardDialog chooser)
	{
		this.item = item;
		this.chooser = chooser;
	}
	@Override
	protected final void onTriggered()
	{
		// The title is read at trigger time, so a rename made earlier in the same dialog is what
		// gets stored; the empty-string concatenation turns the label text into a String.
		GameState.upsertItem(item.id, "" + chooser.titleLabel.text);
		TwiddleGame.cloudSave.save();
		chooser.addAction(Actions.sequence(chooser.hideSequence(), Actions.removeActor()));
	}
}
