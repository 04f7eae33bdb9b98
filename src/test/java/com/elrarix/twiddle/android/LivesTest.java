/*
 * Tests the lives timer and the lives-full alarm. The first test spends lives, then moves the
 * next-life time back to make one, two or many lives fall due; it checks each claim's returned
 * count and the cap of 8. The second test sets lives directly on a running activity. It checks
 * that pausing schedules an alarm for the time the last missing life returns, that resuming
 * cancels it, and that pausing with full lives schedules nothing.
 */
package com.elrarix.twiddle.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.rewards.Prizes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class LivesTest
{
    /**
     * One life comes back every quarter hour: 15 × 60 × 1000 = 900000 ms.
     */
    private static final long LIFE = 15 * 60 * 1000L;

    @Test
    public void aLifeTakenFromFullStartsTheTimerAndLivesComeBackOneEachQuarterHourUpToEight()
    {
        Launcher.start();
        // On a fresh start the first claim reports 8 lives, the full count.
        assertEquals(8, Prizes.claimLife());

        long before = System.currentTimeMillis();
        GameState.consumeLife();
        GameState.consumeLife();
        GameState.consumeLife();
        assertEquals(5, (int) GameState.getLives());
        // Taking a life from full starts the timer, so the next life falls due at least a quarter
        // hour after the first one was taken.
        assertTrue(GameState.getNextLifeTime() >= before + LIFE);
        assertFalse(Prizes.isLifeClaimable());

        // The first life fell due 16 minutes ago, so a second one is due too.
        GameState.setNextLifeTime(System.currentTimeMillis() - LIFE - 60000);
        // Sixteen minutes past the due time covers two quarter-hour steps, so 5 + 2 = 7 lives, and
        // the timer moves on to the next step in the future.
        assertEquals(7, Prizes.claimLife());
        assertTrue(GameState.getNextLifeTime() > System.currentTimeMillis());

        // Three hours is twelve quarter hours, more than the 1 life missing, so the claim stops at
        // the cap of 8.
        GameState.setNextLifeTime(System.currentTimeMillis() - 3 * 60 * 60 * 1000L);
        assertEquals(8, Prizes.claimLife());
        assertFalse(Prizes.isLifeClaimable());
        // With full lives and no timer running, there is nothing to claim and the claim returns 0.
        assertEquals(0, Prizes.claimLife());
    }

    @Test
    public void pausingWithLivesMissingSchedulesTheLivesFullNotificationAndResumingCancelsIt()
    {
        // The activity is built without Launcher's intent, so no gift extra is set.
        ActivityController<TwiddleActivity> app = Robolectric.buildActivity(TwiddleActivity.class).setup();
        Launcher.play(5);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.get().getSystemService(Context.ALARM_SERVICE));
        long nextLife = System.currentTimeMillis() + 60000;
        GameState.setLives(5);
        GameState.setNextLifeTime(nextLife);

        app.pause();
        // Three lives are missing: the first returns at nextLife and the other two a quarter hour
        // apart after it, so lives are full at nextLife + 2 × 900000 ms.
        assertEquals(nextLife + 2 * LIFE, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        app.resume();
        assertNull(alarms.peekNextScheduledAlarm());

        GameState.setLives(8);
        app.pause();
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
