// Stand-in for libGDX's AssetLoaderParameters: options handed with an asset to load.
package com.badlogic.gdx.assets;

public class AssetLoaderParameters<T> {
}
