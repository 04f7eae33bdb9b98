/*
 * On trigger it asks for a name through the platform text input, starting from the dialog's title,
 * and lets NameInputListener validate the entry and apply it with the shared cloud save.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.RewardDialog;

final class RenameRetryAction extends DeferredActionListener
{
	final com.elrarix.twiddle.core.creature.Species item;
	final RewardDialog chooser;
	RenameRetryAction(final com.elrarix.twiddle.core.creature.Species item, final RewardDialog chooser)
	{
		this.item = item;
		this.chooser = chooser;
	}
	@Override
	protected final void onTriggered()
	{
		Gdx.input.getTextInput(new NameInputListener(chooser, item, TwiddleGame.cloudSave),
		"Pick a name (1-20 Letters)", chooser.titleLabel.text.toString(), "");
	}
}
