package com.elrarix.twiddle.core.facebook;

import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.online.Callback;

import java.util.List;

public final class NoOpFacebookService implements FacebookService {

    @Override
    public final void shareWin(Species species) {
    }

    @Override
    public final void sendLives(List list) {

    }

    @Override
    public final void showInviteDialog(Callback callback) {
    }

    @Override
    public final void sendGifts(List list) {
    }

    @Override
    public final void fetchInvitableFriends(Callback callback) {
    }

    @Override
    public final void loadFriends(Callback callback) {

    }

    @Override
    public final void reportRequests(List ids) {
    }

    @Override
    public final void askForLives(List ids) {
    }

    /**
     * Reporting logged out lets callers skip the platform features.
     */
    @Override
    public final boolean isLoggedIn() {
        return false;
    }

    @Override
    public final boolean isFacebookInstalled() {
        return false;
    }

    @Override
    public final void login(Callback callback) {
    }

    @Override
    public final void logout() {
    }

    @Override
    public final void inviteFriends() {
    }

    @Override
    public final void runOnGlThread(Runnable runnable) {
    }

    @Override
    public final void shareBuy(Species species) {
    }

}
