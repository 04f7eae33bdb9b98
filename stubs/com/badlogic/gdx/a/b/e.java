// Stand-in for gdx-ai's Telegram (class com.badlogic.gdx.a.b.e): a message from a sender to a receiver, due at a
// time; telegrams order by that time.
package com.badlogic.gdx.a.b;

public class e implements Comparable<e> {
	/** sender */
	public g a;
	/** receiver; null sends it to every listener of the message */
	public g b;
	/** message */
	public int c;
	/** timestamp: the dispatcher time at which it is due */
	public float d;
	/** extraInfo */
	public Object e;

	@Override
	public int compareTo(final e other) {
		return Float.compare(d, other.d);
	}
}
