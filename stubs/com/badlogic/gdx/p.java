// Stand-in for libGDX's Input.TextInputListener (class com.badlogic.gdx.p): the answer to a text prompt.
package com.badlogic.gdx;

public interface p {
	/** input: the text entered */
	void a(String text);

	/** canceled: the prompt was dismissed */
	default void a() {
	}
}
