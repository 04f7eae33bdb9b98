package com.elrarix.twiddle.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.elrarix.twiddle.core.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The main menu's Play games jobs, signed in: Play games' screens and the weekly quest's reward. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class PlayGamesJobsTest
{
    /** The screen the game last asked Android to open for a result: its action and request code. */
    private static String opened(TwiddleActivity activity)
    {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        return started.intent.getAction() + " " + started.requestCode;
    }

    @Test
    public void theBarOpensLeaderboardsAndAchievementsAQuestDoneGivesItsRewardOnceAndAnOpenOneOffersTheQuests() throws Exception
    {
        // A quest accepted, done by a round played, and one open to join
        StoredSaveStartTest.storeSave();
        TwiddleActivity activity = RandomSearchTest.startSignedIn("[{\"id\": \"q1\", \"milestone\": \"m1\", \"state\": 6,"
                + " \"event\": \"event_played_a_round\", \"target\": 1}, {\"id\": \"q2\", \"milestone\": \"m2\", \"state\": 2}]");
        HomeJobsTest.tap(activity, 960, 416, 6); // Understood! on the notice of in-app purchases

        // The level's button shows the Play games bar (x 1003 to 1259): leaderboards at its left, achievements in its
        // middle; its quests, right of 275, lie beyond the 256-wide placeholder
        HomeJobsTest.tap(activity, 776, 950, 2);
        HomeJobsTest.tap(activity, 1100, 720, 2);
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS 8710", opened(activity));
        HomeJobsTest.tap(activity, 776, 950, 2);
        HomeJobsTest.tap(activity, 1200, 720, 2);
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS 8700", opened(activity));

        // Play Now!, Play Solo and a round lost: the quest is done
        HomeJobsTest.tap(activity, 680, 210, 2);
        HomeJobsTest.tap(activity, 330, 340, 0);
        SoloMatchTest.loseARound(activity);
        assertTrue(HomeJobsTest.screen().contains("text \"The Weekly Quest Is Complete\""));
        assertEquals(10000, GameState.getTotalCurrency());

        // Awesome!, then the main menu, where the open quest's dialog opens the quests
        HomeJobsTest.tap(activity, 960, 416, 2);
        HomeJobsTest.tap(activity, 272, 236, 6);
        assertTrue(HomeJobsTest.screen().contains("text \"Quest Available\""));
        HomeJobsTest.tap(activity, 960, 396, 2);
        assertEquals("com.google.android.gms.games.VIEW_QUESTS 8720", opened(activity));
        assertEquals(10000, GameState.getTotalCurrency());
        assertTrue(HomeJobsTest.screen().contains("text \"10000\""));
    }
}
