// Stand-in for libGDX's Json.FieldMetadata (class com.badlogic.gdx.utils.w): a field Json reads, with the element
// type of its collection in b.
package com.badlogic.gdx.utils;

import java.lang.reflect.Field;

public class w {
	/** the field */
	public final Field a;
	/** elementType: the type of a collection field's elements */
	public Class b;

	public w(final Field field) {
		this.a = field;
	}
}
