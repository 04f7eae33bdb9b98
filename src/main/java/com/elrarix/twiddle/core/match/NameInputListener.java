package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Input.TextInputListener;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.tracking.CloudSave;
import com.elrarix.twiddle.core.popup.RewardDialog;

final class NameInputListener implements TextInputListener
{
	final RewardDialog chooser;
	final com.elrarix.twiddle.core.creature.Species item;
	final CloudSave onSaved;
	NameInputListener(final RewardDialog choose, final com.elrarix.twiddle.core.creature.Species item, final CloudSave onSaved)
	{
		this.chooser = choose;
		this.item = item;
		this.onSaved = onSaved;
	}
	@Override
	public final void input(final String text)
	{
		// a word character followed by up to 19 word characters or spaces
		if (text.matches("\\w{1}(\\s|\\w){0,19}"))
		{
			// Accepted text is 1 to 20 characters in all, digits and underscores allowed, e.g.
			// "B" or "Bob 2".
			chooser.setTitle(text);
			// Without a stored item the new title is shown, but nothing is saved or reported.
			if (GameState.findItem(item.id) != null)
			{
				GameState.findItem(item.id).name = text;
				onSaved.save();
			}
		}
		else
			chooser.setTitle(chooser.titleLabel.text.toString());
	}
}
