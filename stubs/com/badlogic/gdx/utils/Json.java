// Stand-in for libGDX's Json: reads JSON text into objects through their fields.
package com.badlogic.gdx.utils;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Json {
	private final Map<Class, ObjectMap<String, FieldMetadata>> typeToFields = new HashMap<Class, ObjectMap<String, FieldMetadata>>();

	/** the readable fields of a type by name; the same metadata is used by later reads */
	public ObjectMap<String, FieldMetadata> getFields(final Class type) {
		ObjectMap<String, FieldMetadata> fields = typeToFields.get(type);
		if (fields == null) {
			fields = new ObjectMap<String, FieldMetadata>();
			for (Class c = type; c != null && c != Object.class; c = c.getSuperclass()) {
				for (final Field field : c.getDeclaredFields()) {
					final int modifiers = field.getModifiers();
					if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
							|| fields.containsKey(field.getName())) {
						continue;
					}
					field.setAccessible(true);
					fields.put(field.getName(), new FieldMetadata(field));
				}
			}
			typeToFields.put(type, fields);
		}
		return fields;
	}

	public <T> T fromJson(final Class<T> type, final String json) {
		try {
			return type.cast(readValue(type, null, new JSONTokener(json).nextValue()));
		} catch (final JSONException e) {
			throw new SerializationException("Error parsing JSON: " + json, e);
		}
	}

	private Object readValue(final Class type, final Class elementType, final Object value) throws JSONException {
		if (value == null || value == JSONObject.NULL) {
			return null;
		}
		if (type == String.class || type == CharSequence.class) {
			return value.toString();
		}
		if (type == int.class || type == Integer.class) {
			return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString());
		}
		if (type == long.class || type == Long.class) {
			return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(value.toString());
		}
		if (type == float.class || type == Float.class) {
			return value instanceof Number ? ((Number) value).floatValue() : Float.valueOf(value.toString());
		}
		if (type == double.class || type == Double.class) {
			return value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(value.toString());
		}
		if (type == boolean.class || type == Boolean.class) {
			return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
		}
		if (value instanceof JSONArray) {
			final JSONArray array = (JSONArray) value;
			if (type != null && type.isArray()) {
				final Object result = Array.newInstance(type.getComponentType(), array.length());
				for (int i = 0; i < array.length(); i++) {
					Array.set(result, i, readValue(type.getComponentType(), null, array.get(i)));
				}
				return result;
			}
			// Any target other than a Java array gets an ArrayList; libGDX builds its own Array,
			// or the declared collection type.
			final Collection<Object> result = new ArrayList<Object>();
			for (int i = 0; i < array.length(); i++) {
				result.add(readValue(elementType, null, array.get(i)));
			}
			return result;
		}
		// Enums, maps and char, byte or short values get no conversion here, so setting such
		// fields fails; libGDX converts all of them.
		if (value instanceof JSONObject && type != null && type != Object.class) {
			return readObject(type, (JSONObject) value);
		}
		return value;
	}

	private Object readObject(final Class type, final JSONObject json) throws JSONException {
		final Object object = newInstance(type);
		final ObjectMap<String, FieldMetadata> fields = getFields(type);
		final java.util.Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			// A class key counts as an unknown field and throws here; libGDX uses it to pick the
			// subclass to create.
			final String name = keys.next();
			final FieldMetadata metadata = fields.get(name);
			if (metadata == null) {
				throw new SerializationException("Field not found: " + name + " (" + type.getName() + ")");
			}
			try {
				metadata.field.set(object, readValue(metadata.field.getType(), metadata.elementType, json.get(name)));
			} catch (final IllegalAccessException | IllegalArgumentException e) {
				throw new SerializationException("Error accessing field: " + name + " (" + type.getName() + ")", e);
			}
		}
		return object;
	}

	private static Object newInstance(final Class type) {
		try {
			final Constructor constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (final ReflectiveOperationException e) {
			throw new SerializationException("Class cannot be created (missing no-arg constructor): " + type.getName(), e);
		}
	}

	/** A field Json reads, with the element type of its collection in elementType. */
	public static class FieldMetadata {
		/** the field */
		public final Field field;
		/** the type of a collection field's elements */
		public Class elementType;

		public FieldMetadata(final Field field) {
			// elementType stays null, so collection elements come back as the raw parsed values;
			// libGDX takes it from the field's generic type.
			this.field = field;
		}
	}
}
