// Stand-in for Play games' Quest.
package com.google.android.gms.games.quest;

public final class Quest {
    private final String id;
    private final Milestone milestone;
    final String eventId;
    final long target;
    long progress;
    int state;

    Quest(String id, Milestone milestone, int state, String eventId, long target) {
        this.id = id;
        this.milestone = milestone;
        this.state = state;
        this.eventId = eventId;
        this.target = target;
    }

    public String getQuestId() {
        return id;
    }

    public Milestone getCurrentMilestone() {
        return milestone;
    }

    public int getState() {
        return state;
    }
}
