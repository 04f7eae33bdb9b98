// Stand-in for Play games' Player.
package com.google.android.gms.games;

import android.net.Uri;

public final class Player {
    private final String id;
    private final String name;
    private final String icon;

    public Player(String id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public String getPlayerId() {
        return id;
    }

    public String getDisplayName() {
        return name;
    }

    /** Null when the player has no icon. */
    public Uri getIconImageUri() {
        return icon == null ? null : Uri.parse(icon);
    }
}
