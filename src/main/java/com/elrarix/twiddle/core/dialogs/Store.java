/*
 * A persistent inbox of gift and request messages. It is kept in libGDX Preferences under "inbox"
 * as a Base64 string of the protostuff-encoded Inventory. The constructor loads and prunes it, and
 * addAll, removeById and prune write it back through save, which flushes the preferences on each
 * call. Messages are deduplicated by sender and request type, and getMessages hands out a new
 * list.
 */
package com.elrarix.twiddle.core.dialogs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;
import com.elrarix.bombnom.model.Inventory;
import com.elrarix.bombnom.model.LifeRequestType;
import com.elrarix.bombnom.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.joda.time.Period;

public final class Store {
    /**
     * Three days in milliseconds: 3 × 24 × 60 × 60 × 1000 = 259,200,000.
     */
    public static final long EXPIRY_MILLIS = Period.days(3).toStandardDuration().getMillis();
    private final Inventory inventory = new Inventory();
    private final Preferences preferences = Gdx.app.getPreferences("SUPER_BOMB_NOMS");

    public Store() {
        String str = this.preferences.getString("inbox");
        // getString returns an empty string when the key is missing, so a first run skips decoding
        // and pruning.
        if (str.length() > 0) {
            io.protostuff.ProtobufIOUtil.mergeFrom(Base64Coder.decode(str), this.inventory, Inventory.getSchema());
            prune();
        }
    }

    // Drops messages whose time has passed and repeats of the same sender and type
    private void prune() {
        if (hasMessages()) {
            Iterator it = this.inventory.items.iterator();
            boolean isRemoved = false;
            while (it.hasNext()) {
                Message message = (Message) it.next();
                // A message is kept only while its sentTime is still in the future.
                if (message.sentTime < System.currentTimeMillis()) {
                    it.remove();
                    isRemoved = true;
                } else {
                    // Of two messages with the same sender and type, the earlier one is removed
                    // because the later one matches it. When the later one is checked, the earlier
                    // one is gone, so the last of each group survives.
                    for (Message other : (List<Message>) this.inventory.items) {
                        if (other != message && other.senderId.equals(message.senderId) && other.getType() == message.getType()) {
                            it.remove();
                            isRemoved = true;
                            break;
                        }
                    }
                }
            }
            // Only writes to preferences when pruning actually removed something.
            if (isRemoved) {
                save();
            }
        }
    }

    private void save() {
        this.preferences.putString("inbox", new String(Base64Coder.encode(io.protostuff.ProtobufIOUtil.toByteArray(this.inventory, Inventory.getSchema(), io.protostuff.LinkedBuffer.allocate()))));
        this.preferences.flush();
    }

    /**
     * Removes only the first message with that id, and saves whenever the inbox is non-empty, even
     * if no id matched.
     */
    public final void removeById(String messageId) {
        if (hasMessages()) {
            Iterator it = this.inventory.items.iterator();
            while (it.hasNext()) {
                if (((Message) it.next()).id.equals(messageId)) {
                    it.remove();
                    break;
                }
            }
            save();
        }
    }

    /**
     * Skips any message whose sender and type are already stored, including ones added earlier in
     * this same call. The items list is created on first use when it is null.
     */
    public final void addAll(List messages) {
        Iterator it = messages.iterator();
        while (it.hasNext()) {
            Message message = (Message) it.next();
            if (!hasRequest(message.senderId, message.getType())) {
                Inventory inventory = this.inventory;
                if (inventory.items == null) {
                    inventory.items = new ArrayList();
                }
                inventory.items.add(message);
            }
        }
        // Keeps at most 30 messages
        if (this.inventory.getItemCount() > 30) {
            // New messages are appended, so anything past the 30th (the latest additions) is
            // dropped.
            this.inventory.items = new ArrayList(this.inventory.items.subList(0, 30));
        }
        save();
    }

    public final boolean hasMessages() {
        return this.inventory.getItemCount() > 0;
    }

    /**
     * A linear scan. It returns false for an empty inbox and true as soon as one message matches
     * both the sender and the type.
     */
    public final boolean hasRequest(String userId, LifeRequestType type) {
        if (hasMessages()) {
            Iterator it = this.inventory.items.iterator();
            while (it.hasNext()) {
                Message message = (Message) it.next();
                if (message.senderId.equals(userId) && message.getType() == type) {
                    return true;
                }
            }
        }
        return false;
    }

    public final List getMessages() {
        // Returns a new list, so callers cannot change the stored list, though the Message objects
        // in it are the stored ones. An empty inbox yields Collections.emptyList.
        return hasMessages() ? new ArrayList(this.inventory.items) : Collections.emptyList();
    }
}
