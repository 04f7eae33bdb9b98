// Stand-in for libGDX's Scaling (class com.badlogic.gdx.utils.bk): the same scalings, reached as bk.stretch and bk.fit.
package com.badlogic.gdx.utils;

public abstract class bk extends Scaling {
	private bk() {
	}
}
