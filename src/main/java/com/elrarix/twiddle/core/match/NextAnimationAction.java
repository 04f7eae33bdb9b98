package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.h.a.b.j;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.board.ComputerPawn;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.online.Key;
import com.elrarix.twiddle.core.game.hud.ChartPanel;
import com.elrarix.twiddle.core.game.hud.GameScreen;

final class NextAnimationAction extends com.badlogic.gdx.h.a.a_2 {
	NextAnimationAction(final MatchScreen owner, final Key tile, final ComputerPawn match) { super(); this.owner = owner; this.tile = tile; this.match = match; }
	
	private final MatchScreen owner;
	private final Key tile;
	private final ComputerPawn match;
	
	@Override
	public final boolean a(final float delta) {
		// The tile leaves opponents even when the chart is disabled.
		owner.opponents.remove(tile.name);

		final GameScreen panel = owner.roundTimer;

		final Species species = match.getPieceDef();
		// Chart entries are keyed one past position, so position 2 updates entry 3.
		final int index = owner.position + 1;
	
		final ChartPanel chartPanel = panel.chartPanel;
		if (chartPanel.enabled) {
			final com.badlogic.gdx.h.a.b_2 top = (com.badlogic.gdx.h.a.b_2) chartPanel.buttons.get(index);
			
			// Replace the chart entry with the pawn's image.
			TwiddleGame.getGameAssets();
			final j nom = GameAssets.bombImage(species);
			nom.a(top.i, top.j_3);
			nom.c(top.k, top.l_2);
			nom.d(nom.k / 2, nom.l_2);
			nom.f(0);
			nom.a(com.badlogic.gdx.h.a.a.a_2.c(1, 1, 0.5f, com.badlogic.gdx.math.d.C));
			// The old entry is handled before the new image takes its key.
			top.a();
	
			chartPanel.b(nom);
			// Overwrites the same key, so later lookups get the pawn image.
			chartPanel.buttons.put(index, nom);
		}
		return true;
	}
}
