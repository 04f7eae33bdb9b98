package com.elrarix.twiddle.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.badlogic.gdx.utils.Base64Coder;
import com.elrarix.bombnom.model.Balance;
import com.elrarix.bombnom.model.BombNom;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.SaveStore;
import com.elrarix.twiddle.core.Settings;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.rewards.Prizes;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home scene's jobs, tapped as a player taps them. The game's state is static, so the tests run in name order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HomeJobsTest
{
    /**
     * Builds a bare stored nom with only its id and name set; every other field keeps its default.
     */
    private static BombNom bombNom(int id, String name)
    {
        BombNom bombNom = new BombNom();
        bombNom.id = id;
        bombNom.name = name;
        return bombNom;
    }

    /**
     * Starts a stored game past the tutorial and its purchases notice: noms 1 (current, three rounds played) and 2,
     * 5000 coins, the spinner due as daily gift.
     */
    static TwiddleActivity startAtMainMenu()
    {
        // This is the stored model's GameState, not the core one the assertions read; the core one
        // loads it from the "backup" preference.
        com.elrarix.bombnom.model.GameState stored = new com.elrarix.bombnom.model.GameState();
        stored.seenTutorial = true;
        stored.addBombNom(bombNom(1, "Bomber"));
        // Three rounds already played puts nom 1 one round short of the rate-us prompt, which
        // appears after the fourth.
        stored.bombNoms.get(0).roundsPlayed = 3;
        stored.addBombNom(bombNom(2, "Two"));
        stored.currentBombNom = 1;
        stored.coins = new Balance();
        stored.coins.freeForBalance = 5000L;
        stored.nextDailyReward = 2;
        // The save is serialized with protostuff's protobuf format and then Base64-encoded,
        // because the preference holds a string.
        String data = new String(Base64Coder.encode(io.protostuff.ProtobufIOUtil.toByteArray(stored, stored.cachedSchema(), io.protostuff.LinkedBuffer.allocate())));
        // Writing "iap" as true together with the save skips the in-app purchases notice, so the
        // main menu is the first screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("SUPER_BOMB_NOMS", Context.MODE_PRIVATE).edit()
                .putString("backup", data).putBoolean("iap", true).commit();
        TwiddleActivity activity = Launcher.start();
        Launcher.play(6);
        assertTrue(screen().contains("text \"Play Now!\""));
        return activity;
    }

    /**
     * Each tap is followed by the given seconds of game time, so the animations it starts have
     * finished before the next assertion reads the screen.
     */
    static void tap(TwiddleActivity activity, float x, float y, float seconds)
    {
        Launcher.tap(activity, x, y);
        Launcher.play(seconds);
    }

    /** Play Now!, Play Solo in the dialog that offers to connect to Google Play, and a round lost. */
    static void playSoloAndLose(TwiddleActivity activity) throws Exception
    {
        tap(activity, 680, 210, 2);
        // No time is played after Play Solo, so loseARound starts from the very first frame of the
        // round.
        tap(activity, 1121, 396, 0);
        SoloMatchTest.loseARound(activity);
    }

    static String screen()
    {
        return Launcher.screen().toString();
    }

    @Test
    public void bombCollectionSellsNomsForCoinsOnlyWhenAffordableAndEquipsARenamedOwnedNomForTheMainMenu()
    {
        TwiddleActivity activity = startAtMainMenu();
        tap(activity, 1500, 550, 4); // the bomb house
        assertTrue(screen().contains("text \"Bomb Center\""));

        // Nom 3 costs 4500, so buying it from 5000 leaves 500, as asserted two lines down.
        tap(activity, 422, 716, 2); // BUY on nom 3, then its price
        assertTrue(screen().contains("text \"4500\""));
        tap(activity, 960, 416, 2);
        assertEquals(500, GameState.getTotalCurrency());
        assertTrue(GameState.hasItem(3));
        assertTrue(screen().contains("text \"You now own this Bomb Nom!\""));
        tap(activity, 1850, 60, 2); // the backdrop closes it

        // With only 500 coins left, the price tap for the 4500-coin nom 4 opens the coin shop
        // instead of buying it; its 1500-by-815 dialog frame is what the screen check looks for.
        tap(activity, 422, 428, 2); // BUY on nom 4, 4500 too: the coin shop opens instead
        tap(activity, 960, 416, 3);
        assertEquals(500, GameState.getTotalCurrency());
        assertFalse(GameState.hasItem(4));
        assertTrue(screen().contains("ninepatch dialogClose9patch x=231 y=132.5 w=1500 h=815"));
        tap(activity, 1850, 60, 2);

        tap(activity, 176, 284, 2); // owned nom 2: Rename, then Equip!
        assertTrue(screen().contains("text \"Two\""));
        tap(activity, 593, 396, 1);
        // Rename opens an Android AlertDialog rather than a game screen, so its EditText is filled
        // and its positive button clicked directly. Game time is then played so the game picks up
        // the new name.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Zap");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.play(1);
        tap(activity, 1121, 396, 2);
        assertEquals(2, (int) GameState.getCurrentItem().id);
        assertEquals("Zap", GameState.getCurrentItem().name);
        assertTrue(screen().contains("region bnPanelSelected x=48 y=156"));

        // The main menu's chest draws the current nom's image, which shows that the equip choice
        // from the Bomb Center carried over.
        tap(activity, 128, 128, 5); // back: the main menu's chest shows nom 2 and opens it by its new name
        assertTrue(screen().contains("region ui/highresbns1.png[0,1] x=850 y=360"));
        tap(activity, 960, 470, 2);
        assertTrue(screen().contains("text \"Zap\""));
    }

    @Test
    public void dailyGiftOfTheSpinnerSpinsTheWheelAndGivesItsPrizeOnce()
    {
        TwiddleActivity activity = startAtMainMenu();
        // Coins and nom count are read before the spin, because the prize is random and the checks
        // below work from the difference.
        long coins = GameState.getTotalCurrency();
        int noms = GameState.getSave().bombNoms.size();
        tap(activity, 536, 296, 2); // the gift box
        assertTrue(screen().contains("been gifted with a go at the\nspinner!"));
        tap(activity, 960, 416, 2); // Awesome! brings the wheel
        assertTrue(screen().contains("text \"SPIN\""));
        tap(activity, 960, 540, 2);
        tap(activity, 960, 540, 9); // a second SPIN while it turns does nothing

        // Exactly one "Spinner Reward" text must be on screen; the second find() failing proves
        // the reward was not shown twice.
        Matcher reward = Pattern.compile("text \"Spinner Reward - (.*)!\"").matcher(screen());
        assertTrue(reward.find());
        String prize = reward.group(1);
        assertFalse(reward.find());
        tap(activity, 960, 416, 2);
        // A coin prize such as "250 Coins" must add exactly 250 coins and no nom; any other prize
        // must add one nom and no coins.
        if (prize.endsWith(" Coins"))
        {
            assertEquals(coins + Integer.parseInt(prize.split(" ")[0]), GameState.getTotalCurrency());
            assertEquals(noms, GameState.getSave().bombNoms.size());
        }
        else
        {
            assertEquals(coins, GameState.getTotalCurrency());
            assertEquals(noms + 1, GameState.getSave().bombNoms.size());
            assertTrue(screen().contains("text \"You now own this Bomb Nom!\""));
        }
        // Once claimed, the spinner is no longer ready and the main menu stops drawing the gift
        // region.
        assertFalse(Prizes.isSpinReady());
        assertFalse(screen().contains("region gift "));
    }

    @Test
    public void drawerTogglesTurnMusicAndSoundOffAndOnAndStoreTheSettings()
    {
        TwiddleActivity activity = startAtMainMenu();
        // The looping music asset is read from the game's asset manager, so the test can check
        // whether it is actually playing and not just the setting.
        com.badlogic.gdx.audio.Music music = TwiddleGame.getGameAssets().assets.get("audio/runamokloop96k.mp3", com.badlogic.gdx.audio.Music.class);
        assertTrue(music.isPlaying());
        tap(activity, 128, 128, 1); // the menu button opens the drawer
        tap(activity, 440, 464, 1); // music
        tap(activity, 164, 464, 1); // sound
        assertFalse(music.isPlaying());
        assertFalse(Settings.getInstance().music);
        assertFalse(Settings.getInstance().sfx);
        // Both toggles must also be written to the preferences, so that they are still in effect
        // on the next start.
        assertTrue(SaveStore.prefs.contains("music") && !SaveStore.prefs.getBoolean("music"));
        assertTrue(SaveStore.prefs.contains("sfx") && !SaveStore.prefs.getBoolean("sfx"));
        assertTrue(screen().contains("region musicOff x=312 y=336"));
        assertTrue(screen().contains("region soundOff x=36 y=336"));

        // Tapping music a second time must undo the first tap in every place: the playback, the
        // setting, the stored preference and the icon.
        tap(activity, 440, 464, 1);
        assertTrue(music.isPlaying());
        assertTrue(Settings.getInstance().music);
        assertTrue(SaveStore.prefs.getBoolean("music"));
        assertTrue(screen().contains("region musicOn x=312 y=336"));
    }

    @Test
    public void rateUsPromptComesAfterTheFourthRoundPlayedAndOpensTheStorePageOnce() throws Exception
    {
        TwiddleActivity activity = startAtMainMenu();
        assertFalse(screen().contains("region rateBNhighres"));
        // Losing a solo round adds the fourth round played to the three stored in the save.
        playSoloAndLose(activity);
        tap(activity, 272, 236, 6); // back to the main menu
        assertTrue(screen().contains("region rateBNhighres"));

        tap(activity, 1570, 290, 2);
        // The rate button starts an activity whose data is the store URL, and tapping it also
        // hides the prompt and stores the rated flag.
        assertEquals(TwiddleGame.storeUrl, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertFalse(screen().contains("region rateBNhighres"));
        assertTrue(SaveStore.loadRateUs().rated);
    }
}
