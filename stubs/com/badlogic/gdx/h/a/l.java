// Stand-in for libGDX's Touchable (scene2d), class com.badlogic.gdx.h.a.l: whether an actor takes touches.
package com.badlogic.gdx.h.a;

public enum l {
	/** enabled */
	a,
	/** disabled */
	b,
	/** childrenOnly */
	c
}
