package com.elrarix.twiddle.core.bombcollection;

/**
 * Slides the coin bar and title back above the top edge over 0.25 s while the fade runs.
 */
final class FadeOutSlideAction extends com.badlogic.gdx.h.a.a_2 {
    final FadeOutTask owner;

    FadeOutSlideAction(FadeOutTask owner) {this.owner = owner;}

    @Override
    public final boolean a(float delta) {
        owner.screen.coinsGroup.a(com.badlogic.gdx.h.a.a.a_2.a(owner.screen.coinsGroup.i, owner.screen.coinsGroup.l_2 + 1080, 0.25f, com.badlogic.gdx.math.d.I));
        owner.screen.titleGroup.a(com.badlogic.gdx.h.a.a.a_2.a(owner.screen.titleGroup.i, owner.screen.titleGroup.l_2 + 1080, 0.25f, com.badlogic.gdx.math.d.I));
        return true;
    }
}
