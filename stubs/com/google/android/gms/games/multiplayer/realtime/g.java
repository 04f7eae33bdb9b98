// Stand-in for Play games' RoomConfig.Builder.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import java.util.ArrayList;

public final class g {
    final l updateListener;
    /** room status listener */
    public k b;
    /** message listener */
    public com.google.android.gms.games.multiplayer.realtime.b c;
    /** invitation id to join */
    public String d;
    /** player ids to invite */
    public ArrayList<String> e = new ArrayList<>();
    /** auto-match criteria */
    public Bundle g;

    public g(l updateListener, byte unused) {
        this.updateListener = updateListener;
    }

    /** build */
    public f a() {
        return new f(this);
    }
}
