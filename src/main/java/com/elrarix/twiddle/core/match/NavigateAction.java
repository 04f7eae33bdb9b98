/*
 * Removes the VersusPanel, then switches its screen to a new MatchScreen built from the panel's
 * bomb type, positions and reversed flag; returning true ends the action at once.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.scenes.scene2d.Action;

final class NavigateAction extends Action
{
	final com.elrarix.twiddle.core.match.VersusPanel owner;
    NavigateAction(final com.elrarix.twiddle.core.match.VersusPanel owner)
	{
		this.owner = owner;
	}
	@Override
	public final boolean act(float delta)
	{
		owner.remove();
		owner.screen.setScreen(new com.elrarix.twiddle.core.match.MatchScreen(owner.screen, owner, owner.bombType, owner.positions, owner.reversed));
		return true;
	}
}
