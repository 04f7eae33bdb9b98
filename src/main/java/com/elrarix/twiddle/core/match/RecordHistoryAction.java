/*
 * When run, and only while the owner is not dead, it appends the sender's species to the owner's
 * rankings. It adds a kill when the restored piece's sprite name equals the local multiplayer
 * participant id. It always finishes on the first act call.
 */
package com.elrarix.twiddle.core.match;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.online.PeerMessage;
import com.elrarix.twiddle.core.online.TileEncoder;

final class RecordHistoryAction extends com.badlogic.gdx.scenes.scene2d.Action {
	RecordHistoryAction(final MatchScreen owner, final PeerMessage tile, final TileEncoder participant) { super(); this.owner = owner; this.tile = tile; this.participant = participant; }

	private final MatchScreen owner;
	private final PeerMessage tile;
	private final TileEncoder participant;

	@Override
	public final boolean act(final float delta) {
		if (!owner.dead) {
			owner.rankings.add(owner.opponentSpecies.get(tile.senderId));

			// Count it as a kill when it belongs to the local user.
			if (participant.restore(owner.board) != null && participant.restore(owner.board).spriteName.equals(TwiddleGame.multiplayer.getParticipantId())) {
				owner.kills++;
			}
		}

		return true;
	}
}
