// Stand-in for libGDX's Touchable (scene2d): whether an actor takes touches.
package com.badlogic.gdx.scenes.scene2d;

public enum Touchable {
	enabled,
	disabled,
	childrenOnly
}
