/*
 * Persists protostuff messages as Base64 strings in one libGDX Preferences store. The key for each
 * message comes from ClassKeyMap by its runtime class. Loaders merge the stored bytes onto a new
 * default instance. The full save is not returned but passed to GameState.mergeSave, and Settings
 * reads its toggles from this same prefs object.
 */
package com.elrarix.twiddle.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;
import com.elrarix.bombnom.model.FriendList;
import com.elrarix.bombnom.model.NextLifeTime;
import com.elrarix.bombnom.model.Rated;

import java.util.Map;

public final class SaveStore {
    public static final Preferences prefs = Gdx.app.getPreferences("SUPER_BOMB_NOMS");
    private static final Map classKeys = new ClassKeyMap();

    /**
     * When the string is missing or empty, the new instance is returned untouched as the default.
     * Otherwise the decoded bytes are merged onto it.
     */
    private static io.protostuff.Message loadFromPrefs(String key, io.protostuff.Message instance) {
        String data = prefs.getString(key);
        if (!data.isEmpty()) {
            io.protostuff.ProtobufIOUtil.mergeFrom(Base64Coder.decode(data), instance, instance.cachedSchema());
        }
        return instance;
    }

    public static void loadSave() {
        com.elrarix.bombnom.model.GameState fallback = new com.elrarix.bombnom.model.GameState();
        // Merging keeps any state already built up in memory. A missing record merges a default
        // model, which can still raise nothing below the values held locally.
        GameState.mergeSave((com.elrarix.bombnom.model.GameState) loadFromPrefs((String) classKeys.get(fallback.getClass()), fallback));
    }

    public static void saveObject(io.protostuff.Message instance) {
        // Serialises with the message's cached schema and stores the result as text.
        String encoded = new String(Base64Coder.encode(io.protostuff.ProtobufIOUtil.toByteArray(instance, instance.cachedSchema(), io.protostuff.LinkedBuffer.allocate())));
        // The key comes from the exact class of the instance, and flush writes the change to
        // storage at once.
        prefs.putString((String) classKeys.get(instance.getClass()), encoded);
        prefs.flush();
    }

    public static FriendList loadGiftsSent() {
        FriendList fallback = new FriendList();
        return (FriendList) loadFromPrefs((String) classKeys.get(fallback.getClass()), fallback);
    }

    public static NextLifeTime loadNextInvite() {
        NextLifeTime fallback = new NextLifeTime();
        return (NextLifeTime) loadFromPrefs((String) classKeys.get(fallback.getClass()), fallback);
    }

    public static Rated loadRateUs() {
        Rated fallback = new Rated();
        return (Rated) loadFromPrefs((String) classKeys.get(fallback.getClass()), fallback);
    }

    /**
     * The purchase flag is a plain boolean under its own key, outside the Base64 records.
     */
    public static boolean isIapPurchased() {
        return SaveStore.prefs.getBoolean("iap");
    }

    public static void markIapPurchased() {
        SaveStore.prefs.putBoolean("iap", true);
        SaveStore.prefs.flush();
    }
}
