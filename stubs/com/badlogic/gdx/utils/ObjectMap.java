// Stand-in for libGDX's ObjectMap: a map whose get is named a.
package com.badlogic.gdx.utils;

import java.util.LinkedHashMap;

public class ObjectMap<K, V> extends LinkedHashMap<K, V> {
	/** get */
	public V a(final K key) {
		return get(key);
	}
}
