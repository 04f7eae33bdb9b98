/*
 * Plays a solo round to a loss, taps Share and checks the chooser's send intent and the saved
 * screenshot, then buys a bomb nom by taps and checks the story that Share posts through
 * ShareDialog.
 */
package com.elrarix.twiddle.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.facebook.share.widget.ShareDialog;
import com.facebook.share.model.ShareOpenGraphContent;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sharing, from the result screen and from the reward dialog of a bought bomb nom. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class ShareTest
{
    @Test
    public void shareOffersTheResultsScreenshotInAChooserAndTellsFacebookOfABoughtBombNom() throws Exception
    {
        TwiddleActivity activity = HomeJobsTest.startAtMainMenu();
        HomeJobsTest.playSoloAndLose(activity);
        HomeJobsTest.tap(activity, 848, 236, 2); // Share
        // Robolectric records the activities the app started; the first one after Share must be a
        // chooser wrapping an ACTION_SEND.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The screenshot goes out as a content URI under the app's file provider authority, not as
        // a file path.
        assertEquals("content://com.elrarix.twiddle.fileprovider/screenshots/screenshot.png",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // The file itself is read back from the files dir and must span the game's full width.
        BufferedImage screenshot = ImageIO.read(new File(activity.getFilesDir(), "screenshots/screenshot.png"));
        assertEquals(Launcher.WIDTH, screenshot.getWidth());

        // The main menu, the bomb house, BUY on nom 3 and its price, then Share in the reward dialog
        HomeJobsTest.tap(activity, 272, 236, 6);
        HomeJobsTest.tap(activity, 1500, 600, 4);
        HomeJobsTest.tap(activity, 422, 716, 2);
        HomeJobsTest.tap(activity, 960, 416, 2);
        assertTrue(HomeJobsTest.screen().contains("text \"You now own this Bomb Nom!\""));
        HomeJobsTest.tap(activity, 960, 416, 1);
        // The last story that ShareDialog recorded is the one this Share posted.
        ShareOpenGraphContent story = ShareDialog.shared.get(ShareDialog.shared.size() - 1);
        assertEquals("superbombnoms:buy", story.action.actionType);
        assertEquals(1511765909055348L, story.action.properties.get("bomb_nom"));
    }
}
