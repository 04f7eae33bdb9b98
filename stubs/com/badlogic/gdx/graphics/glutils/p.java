// Stand-in for libGDX's ShapeRenderer under its obfuscated name, as the stage's debug renderer.
package com.badlogic.gdx.graphics.glutils;

public class p extends ShapeRenderer {
	/** autoShapeType */
	public boolean e;

	/** begin, with the obfuscated shape type */
	public void a(final q type) {
		a(ShapeType.valueOf(type.name()));
	}
}
