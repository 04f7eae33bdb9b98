package com.elrarix.twiddle.core.match;

import java.util.Map;

final class RemoveQueuedEntryAction extends com.badlogic.gdx.scenes.scene2d.Action {
	private final MatchScreen owner;
	private final Map.Entry entry;

	RemoveQueuedEntryAction(final MatchScreen owner, final Map.Entry entry) {
		super();
		this.owner = owner;
		this.entry = entry;
	}
	@Override
	public final boolean act(final float delta) {
		// Removes by key, so a key already gone leaves aiPlayers unchanged.
		owner.aiPlayers.remove(entry.getKey());
		return true;
	}
}
