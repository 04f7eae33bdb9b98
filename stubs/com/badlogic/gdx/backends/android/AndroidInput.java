// Stand-in for libGDX's AndroidInput: hands the view's touches and the activity's keys to the input processor,
// keeps the pressed keys and the last touch, and asks for text with an Android dialog.
package com.badlogic.gdx.backends.android;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Input.TextInputListener;

import java.util.HashSet;
import java.util.Set;

public class AndroidInput implements Input, View.OnTouchListener {
	private final AndroidApplication app;
	private final Set<Integer> pressedKeys = new HashSet<Integer>();
	private InputProcessor processor;
	private boolean catchBack;
	private boolean catchMenu;
	private int touchX;
	private int touchY;

	public AndroidInput(final AndroidApplication app) {
		this.app = app;
	}

	public void setInputProcessor(final InputProcessor processor) {
		this.processor = processor;
	}

	public InputProcessor getInputProcessor() {
		return processor;
	}

	public boolean isKeyPressed(final int key) {
		return pressedKeys.contains(key);
	}

	public int getX() {
		return touchX;
	}

	public int getY() {
		return touchY;
	}

	public void setCatchBackKey(final boolean catchBack) {
		this.catchBack = catchBack;
	}

	public void setCatchMenuKey(final boolean catchMenu) {
		this.catchMenu = catchMenu;
	}

	/** Shows a dialog with an edit field; OK gives the text to listener.input(text), Cancel calls listener.canceled(). */
	public void getTextInput(final TextInputListener listener, final String title, final String text, final String hint) {
		app.runOnUiThread(() -> {
			final EditText input = new EditText(app);
			input.setHint(hint);
			input.setText(text);
			input.setSingleLine();
			new AlertDialog.Builder(app)
					.setTitle(title)
					.setView(input)
					.setPositiveButton(android.R.string.ok, (dialog, which) -> {
						final String entered = input.getText().toString();
						app.postRunnable(() -> listener.input(entered));
					})
					.setNegativeButton(android.R.string.cancel, (dialog, which) -> app.postRunnable(listener::canceled))
					.setOnCancelListener(dialog -> app.postRunnable(listener::canceled))
					.show();
		});
	}

	@Override
	public boolean onTouch(final View view, final MotionEvent event) {
		final int action = event.getActionMasked();
		final int index = event.getActionIndex();
		if (action == MotionEvent.ACTION_MOVE) {
			for (int i = 0; i < event.getPointerCount(); i++) {
				final int x = (int) event.getX(i);
				final int y = (int) event.getY(i);
				final int pointer = event.getPointerId(i);
				if (pointer == 0) {
					touchX = x;
					touchY = y;
				}
				if (processor != null) {
					processor.touchDragged(x, y, pointer);
				}
			}
			return true;
		}
		final int x = (int) event.getX(index);
		final int y = (int) event.getY(index);
		final int pointer = event.getPointerId(index);
		if (pointer == 0) {
			touchX = x;
			touchY = y;
		}
		if (processor == null) {
			return true;
		}
		switch (action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			processor.touchDown(x, y, pointer, 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			processor.touchUp(x, y, pointer, 0);
			break;
		default:
			break;
		}
		return true;
	}

	/** A key went down; true when the activity is to take it no further. */
	boolean keyDown(final int keyCode, final KeyEvent event) {
		pressedKeys.add(keyCode);
		if (processor != null) {
			processor.keyDown(keyCode);
			final int character = event.getUnicodeChar();
			if (character != 0) {
				processor.keyTyped((char) character);
			}
		}
		return isCaught(keyCode);
	}

	/** A key went up; true when the activity is to take it no further. */
	boolean keyUp(final int keyCode) {
		pressedKeys.remove(keyCode);
		if (processor != null) {
			processor.keyUp(keyCode);
		}
		return isCaught(keyCode);
	}

	private boolean isCaught(final int keyCode) {
		return keyCode == KeyEvent.KEYCODE_BACK && catchBack || keyCode == KeyEvent.KEYCODE_MENU && catchMenu;
	}
}
