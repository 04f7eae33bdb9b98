// Stand-in for libGDX's ShapeRenderer.ShapeType under its obfuscated name.
package com.badlogic.gdx.graphics.glutils;

public enum q {
	Line
}
