// Stand-in for Play games' Games entry point: the APIs the game calls.
package com.google.android.gms.games;

import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.event.Events;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer;
import com.google.android.gms.games.quest.Quests;
import com.google.android.gms.games.snapshot.Snapshots;

/**
 * Keeps one shared object per API for the whole process; Play services keeps this state per
 * account.
 */
public final class Games {
    public static final Achievements Achievements = new Achievements();
    public static final Events Events = new Events();
    public static final Leaderboards Leaderboards = new Leaderboards();
    public static final RealTimeMultiplayer RealTimeMultiplayer = new RealTimeMultiplayer();
    public static final Players Players = new Players();
    public static final Quests Quests = new Quests();
    public static final Snapshots Snapshots = new Snapshots();
}
