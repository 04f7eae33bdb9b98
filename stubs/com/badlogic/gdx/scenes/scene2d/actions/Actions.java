// Stand-in for libGDX's Actions (scene2d) under its real name: the same factories as com.badlogic.gdx.h.a.a.a.
package com.badlogic.gdx.scenes.scene2d.actions;

public class Actions extends com.badlogic.gdx.h.a.a.a_2 {
	private Actions() {
	}
}
