/*
 * Records each gift recipient reported by the game-request dialog in the saved gifts-sent list
 * with an 8-hour cooldown, which getGiftCooldownFriends then uses to hide them from invitable
 * friends.
 */
package com.elrarix.bombnom.android.facebook;

import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.elrarix.bombnom.model.Availability;
import com.elrarix.bombnom.model.FriendList;
import com.elrarix.twiddle.core.SaveStore;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

final class GiftsSentCallback implements FacebookCallback {
    final FacebookManager manager;

    GiftsSentCallback(FacebookManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object o) {
        com.facebook.share.widget.GameRequestDialog.Result gResult = (com.facebook.share.widget.GameRequestDialog.Result) o;
        // Runs only when gResult.requestId is set; recipient ids come from gResult.requestRecipients as strings.
        if (gResult.requestId != null) {
            List<Long> to = new ArrayList<>();
            for (String s : (List<String>) gResult.requestRecipients) {
                // Each recipient must be a numeric string, or parseLong throws.
                to.add(Long.parseLong(s));
            }
            TwiddleGame.logDebug("Friends from bundle" + to);
            FriendList friends = SaveStore.loadGiftsSent();
            for (Long id : to) {
                TwiddleGame.logDebug("Adding to block list " + id);
                Availability availability = new Availability();
                availability.id = id;
                // Example: a gift sent at 09:00 UTC makes the recipient available again at 17:00
                // UTC, stored as epoch milliseconds.
                DateTime future = DateTime.now(DateTimeZone.UTC).plusHours(8);
                availability.timeTillAvailable = future.getMillis();
                // A save without a list yet gets one created on first use.
                if (friends.friends == null) {
                    friends.friends = new ArrayList<>();
                }
                // A friend gifted twice gets two entries. getGiftCooldownFriends keeps them
                // blocked until the later entry expires.
                friends.friends.add(availability);
            }
            // Saved once after all recipients are added. A result without a requestId saves
            // nothing and shows no toast.
            SaveStore.saveObject(friends);
            Toast.makeText(manager.activity.getApplicationContext(), "Gifts sent", Toast.LENGTH_SHORT).show();
        }
    }
}
