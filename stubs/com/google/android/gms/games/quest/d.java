// Stand-in for Play games' QuestUpdateListener.
package com.google.android.gms.games.quest;

public interface d {
    /** onQuestCompleted */
    void a(Quest quest);
}
