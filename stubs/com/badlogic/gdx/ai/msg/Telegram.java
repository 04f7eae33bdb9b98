// Stand-in for gdx-ai's Telegram: a message from a sender to a receiver, due at a time; telegrams order by that
// time.
package com.badlogic.gdx.ai.msg;

public class Telegram implements Comparable<Telegram> {
	public Telegraph sender;
	/** receiver; null sends it to every listener of the message */
	public Telegraph receiver;
	public int message;
	/** the dispatcher time at which it is due */
	public float timestamp;
	public Object extraInfo;

	@Override
	public int compareTo(final Telegram other) {
		return Float.compare(timestamp, other.timestamp);
	}
}
