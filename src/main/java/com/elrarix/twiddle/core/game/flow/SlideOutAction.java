package com.elrarix.twiddle.core.game.flow;

/**
 * Reverse of SlideInAction. All four go to the offsets the HomeHud constructor uses: l_2 + 1080
 * upward, or minus l_2 for the button. All four take 0.25. Keep both classes and the constructor
 * in step.
 */
final class SlideOutAction extends com.badlogic.gdx.h.a.a_2 {

    final HomeHud owner;

    SlideOutAction(HomeHud owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a( float delta ) {
        owner.livesGroup.a( com.badlogic.gdx.h.a.a.a_2.a(owner.livesGroup.i,
                owner.livesGroup.l_2 + 1080, 0.25f,
                com.badlogic.gdx.math.d.I));
        owner.levelGroup.a( com.badlogic.gdx.h.a.a.a_2.a(owner.levelGroup.i,
                owner.levelGroup.l_2 + 1080, 0.25f,
                com.badlogic.gdx.math.d.I));
        owner.coinsGroup.a( com.badlogic.gdx.h.a.a.a_2.a(owner.coinsGroup.i,
                owner.coinsGroup.l_2 + 1080, 0.25f,
                com.badlogic.gdx.math.d.I));
        owner.tournamentButton.a( com.badlogic.gdx.h.a.a.a_2.a(owner.tournamentButton.i,
                -owner.tournamentButton.l_2, 0.25f, com.badlogic.gdx.math.d.I));

        return true;
    }
}
