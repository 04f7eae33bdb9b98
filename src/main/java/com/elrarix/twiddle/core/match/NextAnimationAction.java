/*
 * A one-shot scene2d action that first drops the tile's sender from the owner's opponents map.
 * Then, if the round timer's chart panel is enabled, it swaps one chart entry for an image of the
 * pawn's species that grows in with an elastic scale. It returns true, so it finishes after a
 * single act call.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.board.ComputerPawn;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.online.PeerMessage;
import com.elrarix.twiddle.core.game.hud.ChartPanel;
import com.elrarix.twiddle.core.game.hud.GameScreen;

final class NextAnimationAction extends com.badlogic.gdx.scenes.scene2d.Action {
	NextAnimationAction(final MatchScreen owner, final PeerMessage tile, final ComputerPawn match) { super(); this.owner = owner; this.tile = tile; this.match = match; }
	
	private final MatchScreen owner;
	private final PeerMessage tile;
	private final ComputerPawn match;
	
	@Override
	public final boolean act(final float delta) {
		// The tile leaves opponents even when the chart is disabled.
		owner.opponents.remove(tile.senderId);

		final GameScreen panel = owner.roundTimer;

		final Species species = match.getPieceDef();
		// The chart slot is one past the owner's current position; for example, position 2 reads
		// and replaces buttons entry 3.
		final int index = owner.position + 1;
	
		final ChartPanel chartPanel = panel.chartPanel;
		if (chartPanel.enabled) {
			final com.badlogic.gdx.scenes.scene2d.Actor top = (com.badlogic.gdx.scenes.scene2d.Actor) chartPanel.buttons.get(index);
			
			// Replace the chart entry with the pawn's image.
			TwiddleGame.getGameAssets();
			final Image nom = GameAssets.bombImage(species);
			nom.setPosition(top.x, top.y);
			nom.setSize(top.width, top.height);
			// The origin sits at the horizontal centre and top edge, so the scale from 0 to 1 over
			// 0.5 seconds grows out from that point.
			nom.setOrigin(nom.width / 2, nom.height);
			nom.setScale(0);
			nom.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1, 1, 0.5f, com.badlogic.gdx.math.Interpolation.elasticOut));
			top.remove();
	
			chartPanel.addActor(nom);
			// The new image is stored under the same index, so a later run for that slot finds and
			// replaces the image rather than the old button.
			chartPanel.buttons.put(index, nom);
		}
		return true;
	}
}
