// Stand-in for gdx-ai's MessageDispatcher: sends telegrams to their receiver or to every listener of the message,
// at once or, with a delay, from the queue once the clock currentTime reaches them (the game advances currentTime
// and empties the queue each frame).
package com.badlogic.gdx.ai.msg;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageDispatcher {
	/** the log tag */
	public static final String LOG_TAG = "MessageDispatcher";

	/** the delayed telegrams, earliest first */
	public final PriorityQueue<Telegram> queue = new PriorityQueue<Telegram>();
	/** the current time */
	public float currentTime;
	public boolean debugEnabled;

	private final Map<Integer, List<Telegraph>> listeners = new HashMap<Integer, List<Telegraph>>();

	public MessageDispatcher() {
		queue.uniqueness = true;
	}

	/** the telegraph receives every broadcast of the message */
	public void addListener(final Telegraph listener, final int msg) {
		List<Telegraph> list = listeners.get(msg);
		if (list == null) {
			list = new ArrayList<Telegraph>();
			listeners.put(msg, list);
		}
		list.add(listener);
	}

	/** forgets every listener of the message */
	public void clearListeners(final int msg) {
		listeners.remove(msg);
	}

	/** delivers now when delay is 0 or less, else queues the telegram until it is due */
	public void dispatchMessage(final float delay, final Telegraph sender, final Telegraph receiver, final int msg, final Object extraInfo) {
		final Telegram telegram = new Telegram();
		telegram.sender = sender;
		telegram.receiver = receiver;
		telegram.message = msg;
		telegram.extraInfo = extraInfo;
		if (delay <= 0) {
			if (debugEnabled) {
				Gdx.app.log(LOG_TAG, "Instant telegram dispatched at time: " + currentTime + " by " + sender + " for " + receiver + ". Msg is " + msg);
			}
			discharge(telegram);
		} else {
			telegram.timestamp = currentTime + delay;
			final boolean added = queue.add(telegram);
			if (debugEnabled) {
				Gdx.app.log(LOG_TAG, (added ? "Delayed telegram from " : "Delayed telegram not added (duplicate) from ") + sender
						+ " for " + receiver + " recorded at time " + currentTime + ". Msg is " + msg);
			}
		}
	}

	/** hands the telegram to its receiver, or to every listener of its message */
	public void discharge(final Telegram telegram) {
		if (telegram.receiver != null) {
			if (!telegram.receiver.handleMessage(telegram) && debugEnabled) {
				Gdx.app.log(LOG_TAG, "Message " + telegram.message + " not handled");
			}
		} else {
			final List<Telegraph> list = listeners.get(telegram.message);
			if (list != null) {
				for (final Telegraph listener : new ArrayList<Telegraph>(list)) {
					listener.handleMessage(telegram);
				}
			}
		}
	}
}
