// Stand-in for libGDX's InputEvent.Type (scene2d), class com.badlogic.gdx.h.a.g: the kinds of input event.
package com.badlogic.gdx.h.a;

public enum g {
	touchDown, touchUp, touchDragged, mouseMoved, enter, exit, scrolled, keyDown, keyUp, keyTyped
}
