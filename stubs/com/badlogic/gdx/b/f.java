// Stand-in for libGDX's AssetManager (class com.badlogic.gdx.b.f).
package com.badlogic.gdx.b;

import com.badlogic.gdx.assets.AssetManager;

public class f extends AssetManager {
}
