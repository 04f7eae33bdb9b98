// Stand-in for Play games' quest Milestone.
package com.google.android.gms.games.quest;

public final class Milestone {
    private final String id;
    /** Set once the milestone's reward is claimed. */
    public boolean claimed;

    Milestone(String id) {
        this.id = id;
    }

    public String getMilestoneId() {
        return id;
    }
}
