/*
 * Scene2d action that removes the VersusPanel from its parent and returns true, so it ends on its
 * first act call.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.scenes.scene2d.Action;

final class DismissAction extends Action
{
	final com.elrarix.twiddle.core.match.VersusPanel owner;
    DismissAction(final com.elrarix.twiddle.core.match.VersusPanel owner)
	{
		this.owner = owner;
	}
	@Override
	public final boolean act(float delta)
	{
		owner.remove();
		return true;
	}
}
