/*
 * Converts a loaded list of platform requests into inbox messages, reports every request id back
 * through the service, and hands the messages to the store. The shared flag is set only after the
 * store has received the messages, and onFailure sets it too, so whoever polls the flag stops
 * waiting on either outcome. Messages are deduplicated per sender and request type with a nested
 * map built during the single pass over the list.
 */
package com.elrarix.twiddle.core.facebook;

import com.elrarix.bombnom.model.LifeRequestType;
import com.elrarix.bombnom.model.Message;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.dialogs.Store;
import com.elrarix.twiddle.core.online.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Turns loaded platform requests into inbox messages and signals completion through the shared flag.
 */
public final class FacebookRequestCallback implements Callback {
    private final FacebookService service;
    private final Store store;
    private final AtomicBoolean done;

    public FacebookRequestCallback(FacebookService service, Store store, AtomicBoolean done) {
        this.service = service;
        this.store = store;
        this.done = done;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSuccess(Object data) {
        final List<FacebookService.RequestData> requestList = (List<FacebookService.RequestData>) data;
        final List<String> ids = new ArrayList<String>();
        final List<Message> requests = new ArrayList<Message>();
        // Keyed by sender id, then by the request's data string, holding the parsed creation time;
        // it serves only for deduplication and the debug log.
        final Map<String, Map<String, Long>> map = new HashMap<String, Map<String, Long>>();

        long now = System.currentTimeMillis();
        // Each message built below gets this same value as its sentTime, so all requests from one
        // load expire together, regardless of when they were created.
        long expiry = (now + Store.EXPIRY_MILLIS);
        TwiddleGame.logDebug("Expiry " + expiry);

        for (FacebookService.RequestData requestData : requestList) {
            // Every id is reported, including requests without data. Those create no message.
            if (requestData.getData() == null) {
                ids.add(requestData.getId());
            } else {
                ids.add(requestData.getId());

                final String key = requestData.getFrom().getId();
                if (!map.containsKey(key)) {
                    map.put(key, new HashMap<String, Long>());
                }
                final Map<String, Long> types = map.get(key);

                // Only the first request of each type per sender is kept.
                if (!types.containsKey(requestData.getData())) {
                    // The created time must be ISO 8601 without fractional seconds; if the parser
                    // throws, the rest of the method, including setting the flag, does not run.
                    final DateTime created = ISODateTimeFormat.dateTimeNoMillis().parseDateTime(requestData.getCreatedTime());
                    types.put(requestData.getData(), created.getMillis());

                    final Message request = new Message();
                    request.id = requestData.getId();
                    request.senderId = requestData.getFrom().getId();
                    request.senderName = requestData.getFrom().getName();
                    // Any data string other than the three listed still produces a message, with a
                    // null type.
                    request.type = requestData.getData().equals("askForLives") ? LifeRequestType.ASK_FOR_LIFE :
                            requestData.getData().equals("sendLife") ? LifeRequestType.LIFE :
                                    requestData.getData().equals("sendGift") ? LifeRequestType.GIFT :
                                            null;
                    request.sentTime = expiry;
                    requests.add(request);
                }
            }
        }

        TwiddleGame.logDebug(map.toString());

        // Order matters: the flag is set last, so a waiter that sees it true finds the messages
        // already in the store.
        service.reportRequests(ids);
        store.addAll(requests);
        done.set(true);
    }

    @Override
    public final void onFailure() {
        done.set(true);
    }
}
