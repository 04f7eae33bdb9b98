// Stand-in for libGDX's Json (class com.badlogic.gdx.utils.v): reads JSON text into objects through their fields.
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

public class v {
	private final Map<Class, ObjectMap<String, w>> typeToFields = new HashMap<Class, ObjectMap<String, w>>();

	/** getFields: the readable fields of a type by name; the same metadata is used by later reads */
	public ObjectMap<String, w> a(final Class type) {
		ObjectMap<String, w> fields = typeToFields.get(type);
		if (fields == null) {
			fields = new ObjectMap<String, w>();
			for (Class c = type; c != null && c != Object.class; c = c.getSuperclass()) {
				for (final Field field : c.getDeclaredFields()) {
					final int modifiers = field.getModifiers();
					if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
							|| fields.containsKey(field.getName())) {
						continue;
					}
					field.setAccessible(true);
					fields.put(field.getName(), new w(field));
				}
			}
			typeToFields.put(type, fields);
		}
		return fields;
	}

	/** fromJson */
	public <T> T a(final Class<T> type, final String json) {
		try {
			return type.cast(readValue(type, null, new JSONTokener(json).nextValue()));
		} catch (final JSONException e) {
			throw new bm("Error parsing JSON: " + json, e);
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
			final Collection<Object> result = new ArrayList<Object>();
			for (int i = 0; i < array.length(); i++) {
				result.add(readValue(elementType, null, array.get(i)));
			}
			return result;
		}
		if (value instanceof JSONObject && type != null && type != Object.class) {
			return readObject(type, (JSONObject) value);
		}
		return value;
	}

	private Object readObject(final Class type, final JSONObject json) throws JSONException {
		final Object object = newInstance(type);
		final ObjectMap<String, w> fields = a(type);
		final java.util.Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			final String name = keys.next();
			final w metadata = fields.a(name);
			if (metadata == null) {
				throw new bm("Field not found: " + name + " (" + type.getName() + ")");
			}
			try {
				metadata.a.set(object, readValue(metadata.a.getType(), metadata.b, json.get(name)));
			} catch (final IllegalAccessException | IllegalArgumentException e) {
				throw new bm("Error accessing field: " + name + " (" + type.getName() + ")", e);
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
			throw new bm("Class cannot be created (missing no-arg constructor): " + type.getName(), e);
		}
	}
}
