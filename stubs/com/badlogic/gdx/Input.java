// Stand-in for libGDX's Input: the input processor, key state, pointer position and text input.
package com.badlogic.gdx;

public interface Input {
	void setInputProcessor(InputProcessor processor);

	InputProcessor getInputProcessor();

	boolean isKeyPressed(int key);

	int getX();

	int getY();

	void setCatchBackKey(boolean catchBack);

	void setCatchMenuKey(boolean catchMenu);

	void getTextInput(TextInputListener listener, String title, String text, String hint);

	/** The answer to a text prompt. */
	public static interface TextInputListener {
		/** the text entered */
		void input(String text);

		/** the prompt was dismissed */
		default void canceled() {
		}
	}
}
