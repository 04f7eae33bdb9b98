// Stand-in for libGDX's Animation.PlayMode under its obfuscated name: the modes the game plays.
package com.badlogic.gdx.graphics.g2d;

public enum c {
	/** Normal: once through, then the last frame stays. */
	a,
	/** Loop: from the first frame again after the last. */
	c
}
