/*
 * On trigger, stores the dialog's title as the species' name and saves, then hides and removes the
 * dialog; when firstTime is set, it steps to the intro screen in between.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.startup.IntroScreen;
import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.RewardDialog;

final class SaveNameAction extends DeferredActionListener
{
	final com.elrarix.twiddle.core.creature.Species item;
	final RewardDialog chooser;
	final boolean firstTime;
	final TwiddleGame screen;

	SaveNameAction(final com.elrarix.twiddle.core.creature.Species item,
	final RewardDialog chooser, final boolean firstTime, final TwiddleGame screen)
	{
		this.item = item;
		this.chooser = chooser;
		this.firstTime = firstTime;
		this.screen = screen;
	}
	@Override
	protected final void onTriggered()
	{
		GameState.upsertItem(item.id, "" + chooser.titleLabel.text);
		TwiddleGame.cloudSave.save();
		// The screen transition sits between the hide and removeActor steps, so the dialog stays
		// on the stage until the switch runs; sequence steps run one after another.
		if (firstTime)
		chooser.addAction(Actions.sequence(chooser.hideSequence(),
		ActionFactory.createScreenTransitionAction(new IntroScreen(screen)), Actions.removeActor()));
		else
		chooser.addAction(Actions.sequence(chooser.hideSequence(), Actions.removeActor()));
	}
}
