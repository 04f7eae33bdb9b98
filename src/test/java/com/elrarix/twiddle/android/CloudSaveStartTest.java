package com.elrarix.twiddle.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrarix.bombnom.model.Balance;
import com.elrarix.bombnom.model.BombNom;
import com.elrarix.bombnom.model.GameState;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A new install signed in to Play games: the start loads the account's saved game and merges it in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class CloudSaveStartTest
{
    /** Starts a new install signed in as Ann, whose account holds the saved game given (base64), and plays the intro. */
    static TwiddleActivity startWithSavedGame(String data) throws Exception
    {
        Path account = Files.createTempFile("playgames", ".json");
        Files.write(account, ("{\"player\": {\"id\": \"ann\", \"name\": \"Ann\"}, \"snapshots\": {\"superbombnoms\": {\"data\": \""
                + data + "\"}}}").getBytes("UTF-8"));
        account.toFile().deleteOnExit();
        System.setProperty("playgames.data", account.toString());

        TwiddleActivity activity = Launcher.start();
        // The saved game loads on a background thread, which the intro waits for: play in step with the clock.
        Launcher.playInStep(6);
        // The notice of in-app purchases comes first
        assertTrue(Launcher.screen().toString().contains("text \"Contains In-App Purchases\""));
        return activity;
    }

    @Test
    public void aNewInstallSignedInOpensOnTheSavedGameOfItsAccount() throws Exception
    {
        GameState saved = new GameState();
        saved.seenTutorial = true;
        saved.coins = new Balance();
        saved.coins.freeForBalance = 300L;
        BombNom bombNom = new BombNom();
        bombNom.id = 1;
        bombNom.name = "Nomzilla";
        saved.addBombNom(bombNom);
        saved.currentBombNom = 1;
        TwiddleActivity activity = startWithSavedGame(Base64.getEncoder().encodeToString(io.protostuff.ProtobufIOUtil.toByteArray(saved, saved.cachedSchema(), io.protostuff.LinkedBuffer.allocate())));
        // Then the main menu of the saved game, not the tutorial
        Launcher.tap(activity, 960, 416);
        Launcher.play(3);
        assertTrue(Launcher.screen().toString().contains("text \"300\""));
        assertEquals("Nomzilla", com.elrarix.twiddle.core.GameState.findItem(1).name);
    }
}
