// Stand-in for libGDX's ObjectMap: a map that keeps its insertion order.
package com.badlogic.gdx.utils;

import java.util.LinkedHashMap;

public class ObjectMap<K, V> extends LinkedHashMap<K, V> {
}
