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

    /** getQuestId */
    public String b() {
        return id;
    }

    /** getCurrentMilestone */
    public Milestone i() {
        return milestone;
    }

    /** getState */
    public int l() {
        return state;
    }
}
