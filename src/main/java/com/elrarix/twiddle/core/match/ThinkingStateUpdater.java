package com.elrarix.twiddle.core.match;

import com.elrarix.twiddle.core.board.Player;
import com.elrarix.twiddle.core.board.UnitState;

import java.util.Collection;

final class ThinkingStateUpdater extends com.badlogic.gdx.scenes.scene2d.Action {
	ThinkingStateUpdater(final MatchScreen owner) { super(); this.owner = owner; }

	private final MatchScreen owner;

	// Puts every AI back into the thinking state.
	@Override
	public final boolean act(final float delta) {
		// Only players still in aiPlayers are reset; entries removed earlier are skipped.
		for (final Player ai : (Collection<Player>) owner.aiPlayers.values()) {
			ai.stateMachine.changeState(UnitState.THINKING);
		}
		return true;
	}
}
