// Stand-in for Play games' Quests. The quests come from the account data; an accepted quest
// (state 6) counts its event and is completed (state 3) at its target, which the registered
// listener is told on the main thread.
package com.google.android.gms.games.quest;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Quests {
    public static final class LoadQuestsResult implements Result {
        private final List<Quest> quests;

        LoadQuestsResult(List<Quest> quests) {
            this.quests = quests;
        }

        public Iterable<Quest> getQuests() {
            return quests;
        }
    }

    public static final int STATE_OPEN = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_ACCEPTED = 6;

    private QuestUpdateListener listener;
    private List<Quest> quests;

    public Intent getQuestsIntent(GoogleApiClient client, int[] questSelectors) {
        return new Intent("com.google.android.gms.games.VIEW_QUESTS").putExtra("questSelectors", questSelectors);
    }

    /** The quests in any of the selected states. */
    public synchronized PendingResult load(GoogleApiClient client, int[] questSelectors) {
        List<Quest> selected = new ArrayList<>();
        for (Quest quest : quests()) {
            for (int state : questSelectors) {
                if (quest.getState() == state) {
                    selected.add(quest);
                }
            }
        }
        return new PendingResult(new LoadQuestsResult(selected));
    }

    /**
     * Returns nothing and only flags the milestone as claimed, unlike Play games, whose claim
     * returns a PendingResult.
     */
    public synchronized void claim(GoogleApiClient client, String questId, String milestoneId) {
        for (Quest quest : quests()) {
            if (quest.getQuestId().equals(questId) && quest.getCurrentMilestone().getMilestoneId().equals(milestoneId)) {
                quest.getCurrentMilestone().claimed = true;
            }
        }
    }

    public synchronized void registerQuestUpdateListener(GoogleApiClient client, QuestUpdateListener listener) {
        this.listener = listener;
    }

    public synchronized void progress(String eventId, int count) {
        for (Quest quest : quests()) {
            if (quest.state == STATE_ACCEPTED && eventId.equals(quest.eventId)) {
                quest.progress += count;
                if (quest.progress >= quest.target) {
                    quest.state = STATE_COMPLETED;
                    if (listener != null) {
                        QuestUpdateListener completed = listener;
                        new Handler(Looper.getMainLooper()).post(() -> completed.onQuestCompleted(quest));
                    }
                }
            }
        }
    }

    private List<Quest> quests() {
        if (quests == null) {
            quests = new ArrayList<>();
            JSONArray list = GoogleApiClient.data().optJSONArray("quests");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject quest = list.optJSONObject(i);
                quests.add(new Quest(quest.optString("id"), new Milestone(quest.optString("milestone")),
                        quest.optInt("state", STATE_OPEN), quest.optString("event"), quest.optLong("target")));
            }
        }
        return quests;
    }
}
