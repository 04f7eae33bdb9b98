// Stand-in for Play games' Games entry point: the APIs the game calls.
package com.google.android.gms.games;

import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.event.Events;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer;
import com.google.android.gms.games.quest.Quests;

public final class c_2 {
    /** Achievements */
    public static final Achievements g = new Achievements();
    /** Events */
    public static final Events i = new Events();
    /** Leaderboards */
    public static final Leaderboards j = new Leaderboards();
    /** RealTimeMultiplayer */
    public static final RealTimeMultiplayer m = new RealTimeMultiplayer();
    /** Players */
    public static final Players o = new Players();
    /** Quests */
    public static final Quests q = new Quests();
}
