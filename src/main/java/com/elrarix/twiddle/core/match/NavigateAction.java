package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.h.a.a_2;

final class NavigateAction extends a_2
{
	final com.elrarix.twiddle.core.match.VersusPanel owner;
    NavigateAction(final com.elrarix.twiddle.core.match.VersusPanel owner)
	{
		this.owner = owner;
	}
	@Override
	public final boolean a(float delta)
	{
		// Closes the panel first, then passes that same panel to the new MatchScreen.
		owner.a();
		owner.screen.a(new com.elrarix.twiddle.core.match.MatchScreen(owner.screen, owner, owner.bombType, owner.positions, owner.reversed));
		return true;
	}
}
