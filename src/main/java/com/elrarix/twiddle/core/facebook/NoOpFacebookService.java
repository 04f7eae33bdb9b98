package com.elrarix.twiddle.core.facebook;

import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.online.Callback;

import java.util.List;

/**
 * Every call is dropped. Callbacks passed in are never invoked, so callers waiting on them get
 * neither success nor failure.
 */
public final class NoOpFacebookService implements FacebookService {

    @Override
    public final void sendRequest(Species species) {
    }

    @Override
    public final void sendRequests(List list) {

    }

    @Override
    public final void loadRequests(Callback callback) {
    }

    @Override
    public final void updateRequests(List list) {
    }

    @Override
    public final void loadProfile(Callback callback) {
    }

    @Override
    public final void loadFriends(Callback callback) {

    }

    @Override
    public final void reportRequests(List ids) {
    }

    @Override
    public final void deleteRequests(List ids) {
    }

    @Override
    public final boolean isLoggedIn() {
        return false;
    }

    @Override
    public final boolean isConnected() {
        return false;
    }

    @Override
    public final void logIn() {
    }

    @Override
    public final void logOut() {
    }

    @Override
    public final void clearCache() {
    }

    @Override
    public final void runWhenReady(Runnable runnable) {
    }

    @Override
    public final void cancelRequest(Species species) {
    }

}
