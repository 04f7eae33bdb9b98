/*
 * Writes a save to shared preferences before the game starts, then checks that the game, finding
 * the tutorial seen, opens at the main menu instead of the welcome.
 */
package com.elrarix.twiddle.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.utils.Base64Coder;
import com.elrarix.bombnom.model.BombNom;
import com.elrarix.bombnom.model.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class StoredSaveStartTest
{
    /** An install whose save has seen the tutorial and owns bomb nom 1. */
    static void storeSave()
    {
        GameState stored = new GameState();
        stored.seenTutorial = true;
        BombNom bombNom = new BombNom();
        bombNom.id = 1;
        stored.addBombNom(bombNom);
        stored.currentBombNom = 1;
        // The save is stored as protostuff protobuf bytes in Base64 text, under the key "backup".
        String data = new String(Base64Coder.encode(io.protostuff.ProtobufIOUtil.toByteArray(stored, stored.cachedSchema(), io.protostuff.LinkedBuffer.allocate())));
        // commit() writes before it returns, so the save is in place when Launcher.start() runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("SUPER_BOMB_NOMS", Context.MODE_PRIVATE).edit()
                .putString("backup", data).commit();
    }

    @Test
    public void aStoredGameWhoseTutorialWasSeenGoesToTheMainMenu()
    {
        storeSave();
        TwiddleActivity activity = Launcher.start();
        Launcher.play(6);
        // The main menu opens with its notice of in-app purchases, its buttons behind it.
        assertTrue(Launcher.screen().toString().contains("text \"Contains In-App Purchases\""));
        // After this tap on the notice, the menu must show Play Now! and not the welcome text.
        Launcher.tap(activity, 960, 416);
        Launcher.play(3);
        String screen = Launcher.screen().toString();
        assertTrue(screen.contains("text \"Play Now!\""));
        assertFalse(screen.contains("Welcome to Super Bomb Noms!"));
    }
}
