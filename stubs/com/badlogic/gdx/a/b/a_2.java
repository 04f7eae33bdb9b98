// Stand-in for gdx-ai's MessageDispatcher (class com.badlogic.gdx.a.b.a): sends telegrams to their receiver or to
// every listener of the message, at once or, with a delay, from the queue b once the clock c reaches them (the
// game advances c and empties the queue each frame).
package com.badlogic.gdx.a.b;

import com.badlogic.gdx.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a_2 {
	/** the log tag */
	public static final String a = "MessageDispatcher";

	/** the delayed telegrams, earliest first */
	public final d<e> b = new d<e>();
	/** the current time */
	public float c;
	/** debugEnabled */
	public boolean d;

	private final Map<Integer, List<g>> listeners = new HashMap<Integer, List<g>>();

	public a_2() {
		b.c = true;
	}

	/** addListener: the telegraph receives every broadcast of the message */
	public void a(final g listener, final int msg) {
		List<g> list = listeners.get(msg);
		if (list == null) {
			list = new ArrayList<g>();
			listeners.put(msg, list);
		}
		list.add(listener);
	}

	/** clearListeners: forgets every listener of the message */
	public void a(final int msg) {
		listeners.remove(msg);
	}

	/** dispatchMessage: delivers now when delay is 0 or less, else queues the telegram until it is due */
	public void a(final float delay, final g sender, final g receiver, final int msg, final Object extraInfo) {
		final e telegram = new e();
		telegram.a = sender;
		telegram.b = receiver;
		telegram.c = msg;
		telegram.e = extraInfo;
		if (delay <= 0) {
			if (d) {
				h_2.a.log(a, "Instant telegram dispatched at time: " + c + " by " + sender + " for " + receiver + ". Msg is " + msg);
			}
			a(telegram);
		} else {
			telegram.d = c + delay;
			final boolean added = b.add(telegram);
			if (d) {
				h_2.a.log(a, (added ? "Delayed telegram from " : "Delayed telegram not added (duplicate) from ") + sender
						+ " for " + receiver + " recorded at time " + c + ". Msg is " + msg);
			}
		}
	}

	/** discharge: hands the telegram to its receiver, or to every listener of its message */
	public void a(final e telegram) {
		if (telegram.b != null) {
			if (!telegram.b.a(telegram) && d) {
				h_2.a.log(a, "Message " + telegram.c + " not handled");
			}
		} else {
			final List<g> list = listeners.get(telegram.c);
			if (list != null) {
				for (final g listener : new ArrayList<g>(list)) {
					listener.a(telegram);
				}
			}
		}
	}
}
