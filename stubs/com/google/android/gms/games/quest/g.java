// Stand-in for Play games' Quests.LoadQuestsResult.
package com.google.android.gms.games.quest;

import com.google.android.gms.common.api.v;

import java.util.List;

public final class g implements v {
    private final List<Quest> quests;

    g(List<Quest> quests) {
        this.quests = quests;
    }

    /** getQuests */
    public Iterable<Quest> c() {
        return quests;
    }
}
