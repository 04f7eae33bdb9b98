package com.elrarix.twiddle.core.game.flow;

/**
 * Moves the four top elements back to their stored y and keeps their current x. Durations of 0.5
 * to 0.8 stagger them: lives lands first and the tournament button last.
 */
final class SlideInAction extends com.badlogic.gdx.h.a.a_2 {

    final HomeHud owner;

    SlideInAction(HomeHud owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a( float delta ) {
        owner.livesGroup.a( com.badlogic.gdx.h.a.a.a_2.a(owner.livesGroup.i,
                HomeHud.livesGroupPosition.e, 0.5f, com.badlogic.gdx.math.d.I));
        owner.levelGroup.a( com.badlogic.gdx.h.a.a.a_2.a(owner.levelGroup.i,
                HomeHud.levelGroupPosition.e, 0.6f, com.badlogic.gdx.math.d.I));
        owner.coinsGroup.a( com.badlogic.gdx.h.a.a.a_2.a(owner.coinsGroup.i,
                HomeHud.coinsGroupPosition.e, 0.7f, com.badlogic.gdx.math.d.I));
        owner.tournamentButton.a( com.badlogic.gdx.h.a.a.a_2.a(owner.tournamentButton.i,
                HomeHud.tournamentPosition.e, 0.8f, com.badlogic.gdx.math.d.I));

        return true;
    }
}
