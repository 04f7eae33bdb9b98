package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.h.a.a_2;

final class DismissAction extends a_2
{
	final com.elrarix.twiddle.core.match.VersusPanel owner;
    DismissAction(final com.elrarix.twiddle.core.match.VersusPanel owner)
	{
		this.owner = owner;
	}
	@Override
	public final boolean a(float delta)
	{
		// Only closes the panel and, unlike NavigateAction, opens no screen.
		owner.a();
		return true;
	}
}
