package com.elrarix.twiddle.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.dialogs.Store;
import com.elrarix.twiddle.core.online.Callback;
import com.facebook.AccessToken;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.model.GameRequestContent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home scene's Facebook jobs, with friends Ann and Bob and a life Ann sent. The game loads Facebook requests at
 * the start only when signed in to Play games and logged in to Facebook; each test sets the login it starts with, so
 * only the inbox test loads (and so deletes) Ann's request, whatever the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class FacebookJobsTest
{
    private static final String GRAPH = "{\"me/friends\": [{\"id\": \"101\", \"name\": \"Ann Lee\"}, {\"id\": \"102\", \"name\": \"Bob Ray\"}],"
            + " \"me/apprequests\": [{\"id\": \"9001\", \"data\": \"sendLife\", \"from\": {\"id\": \"101\", \"name\": \"Ann Lee\"},"
            + " \"created_time\": \"2015-03-01T10:00:00+0000\"}]}";

    /** Starts a returning player, who has seen the purchases notice, logged in to Facebook or not, at the main menu. */
    private static TwiddleActivity startAtMainMenu(boolean loggedIn) throws Exception
    {
        System.setProperty("facebook.data", write("facebook", GRAPH));
        System.setProperty("playgames.data", write("playgames", "{\"player\": {\"id\": \"p1\", \"name\": \"Ann\"}}"));
        RuntimeEnvironment.getApplication().getSharedPreferences("SUPER_BOMB_NOMS", Context.MODE_PRIVATE).edit()
                .putBoolean("iap", true).commit();
        AccessToken.setCurrentAccessToken(loggedIn ? new AccessToken(Arrays.asList("user_friends")) : null);
        TwiddleActivity activity = Launcher.start();
        GameState.setSeenTutorial();
        GameState.upsertItem(1, "Fuse");
        // The main menu comes once the cloud save, loaded on a background thread, is in
        await("text \"Play Now!\"");
        return activity;
    }

    /** Lives short of full, the next one due in ten minutes. */
    private static void setLives(int lives)
    {
        GameState.setLives(lives);
        GameState.setNextLifeTime(System.currentTimeMillis() + 10 * 60 * 1000L);
    }

    private static String write(String name, String json) throws Exception
    {
        Path file = Files.createTempFile(name, ".json");
        Files.write(file, json.getBytes("UTF-8"));
        file.toFile().deleteOnExit();
        return file.toString();
    }

    /** Taps the middle of the first thing drawn whose line starts so (a region's box; a text's first letters). */
    private static void tap(TwiddleActivity activity, String drawn) throws InterruptedException
    {
        await(drawn);
        Launcher.play(1);
        for (String line : Launcher.screen())
            if (line.startsWith(drawn))
            {
                float x = number(line, " x="), y = number(line, " y="), w = number(line, " w="), h = number(line, " h=");
                if (line.startsWith("text "))
                    Launcher.tap(activity, x + 20, y - 20);
                else
                    Launcher.tap(activity, x + w / 2, y + h / 2);
                Launcher.play(1.5f);
                return;
            }
        throw new AssertionError("not drawn: " + drawn + " in " + Launcher.screen());
    }

    /** Plays in step with the clock, up to 10 seconds, until the screen draws a line starting so. */
    private static void await(String drawn) throws InterruptedException
    {
        for (int tenths = 0; tenths < 100 && !screen().contains(drawn); tenths++)
            Launcher.playInStep(0.1f);
    }

    private static float number(String line, String key)
    {
        int at = line.indexOf(key);
        return at < 0 ? 0 : Float.parseFloat(line.substring(at + key.length()).split(" ")[0]);
    }

    private static String screen()
    {
        return Launcher.screen().toString();
    }

    @Test
    public void askingFriendsForLivesWhileLoggedOutLogsInAndThenOpensTheFriendsScreen() throws Exception
    {
        TwiddleActivity activity = startAtMainMenu(false);
        setLives(0);
        tap(activity, "text \"Play Now!\"");
        assertTrue(screen().contains("text \"Out Of Lives!\""));

        tap(activity, "region dialogButtonFB");
        assertTrue(TwiddleGame.facebook.isLoggedIn());
        String screen = screen();
        assertTrue(screen.contains("text \"Ask For Lives\""));
        assertTrue(screen.contains("text \"Ann\"") && screen.contains("text \"Bob\""));
    }

    @Test
    public void aLifeFromAFriendInTheInboxIsClaimedForALifeAndItsRequestIsDeleted() throws Exception
    {
        TwiddleActivity activity = startAtMainMenu(true);
        setLives(5);
        tap(activity, "region postbox");
        assertTrue(screen().contains("text \"here have a life!\""));

        tap(activity, "text \"Ann\"");
        assertEquals(6, (int) GameState.getLives());
        assertTrue(screen().contains("text \"You Have No Messages\""));
        assertFalse(new Store().hasMessages());
        // Loading the inbox deleted the request, so Facebook no longer lists it
        final List<?>[] left = new List<?>[1];
        TwiddleGame.facebook.showInviteDialog(new Callback()
        {
            public void onSuccess(Object requests)
            {
                left[0] = (List<?>) requests;
            }

            public void onFailure()
            {
            }
        });
        Launcher.play(0.1f);
        assertEquals(Arrays.asList(), left[0]);
    }

    @Test
    public void sendingAGiftFromTheInboxSendsAGiftRequestToTheTickedFriends() throws Exception
    {
        TwiddleActivity activity = startAtMainMenu(false);
        // Logs in from the side drawer, then closes it
        tap(activity, "region menuButton");
        tap(activity, "region fbOn");
        assertTrue(TwiddleGame.facebook.isLoggedIn());
        tap(activity, "region menuButton");

        tap(activity, "region postbox");
        tap(activity, "text \"Send A Gift\"");
        assertTrue(screen().contains("text \"Send Gifts\""));
        // Bob's tick off, then send
        tap(activity, "text \"Bob\"");
        tap(activity, "text \"Send Gift!\"");
        GameRequestContent sent = GameRequestDialog.sent.get(GameRequestDialog.sent.size() - 1);
        assertEquals("sendGift", sent.data);
        assertEquals(Arrays.asList("101"), sent.recipients);
        assertFalse(screen().contains("text \"Send Gifts\""));
    }
}
