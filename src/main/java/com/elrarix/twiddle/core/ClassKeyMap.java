/*
 * Maps each persisted model class to the preferences key its Base64 record is stored under, and
 * SaveStore looks a key up by the exact runtime class of the instance.
 */
package com.elrarix.twiddle.core;

import com.elrarix.bombnom.model.FriendList;
import com.elrarix.bombnom.model.IdsWithExpiry;
import com.elrarix.bombnom.model.NextLifeTime;
import com.elrarix.bombnom.model.Rated;

import java.util.HashMap;

final class ClassKeyMap extends HashMap {
    ClassKeyMap() {
        put(IdsWithExpiry.class, "forsale");
        put(FriendList.class, "giftsSent");
        put(com.elrarix.bombnom.model.GameState.class, "backup");
        put(NextLifeTime.class, "nextInvite");
        put(Rated.class, "rateus");
    }
}
