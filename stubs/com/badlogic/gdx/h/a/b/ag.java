// Stand-in for libGDX's Table.Debug (scene2d), class com.badlogic.gdx.h.a.b.ag: which debug lines a table shows.
package com.badlogic.gdx.h.a.b;

public enum ag {
	/** none */
	a,
	/** all */
	b,
	/** table */
	c,
	/** cell */
	d,
	/** actor */
	e
}
