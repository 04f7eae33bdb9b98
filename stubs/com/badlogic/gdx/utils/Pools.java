// Stand-in for libGDX's Pools: reusable objects, kept per class.
package com.badlogic.gdx.utils;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class Pools {
	/** An object that is reset when it goes back to its pool. */
	public interface Poolable {
		void reset();
	}

	private static final Map<Class<?>, ArrayDeque<Object>> pools = new HashMap<Class<?>, ArrayDeque<Object>>();

	private Pools() {
	}

	/** a freed object of the type, or a new one */
	public static synchronized <T> T obtain(final Class<T> type) {
		final ArrayDeque<Object> free = pools.get(type);
		if (free != null && !free.isEmpty()) {
			return type.cast(free.pop());
		}
		try {
			final java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (final ReflectiveOperationException e) {
			throw new GdxRuntimeException("Unable to create a new instance of " + type.getName(), e);
		}
	}

	/** resets the object and keeps it for the next obtain of its type */
	public static synchronized void free(final Object object) {
		if (object == null) {
			throw new IllegalArgumentException("object cannot be null.");
		}
		if (object instanceof Poolable) {
			((Poolable) object).reset();
		}
		ArrayDeque<Object> free = pools.get(object.getClass());
		if (free == null) {
			free = new ArrayDeque<Object>();
			pools.put(object.getClass(), free);
		}
		free.push(object);
	}
}
