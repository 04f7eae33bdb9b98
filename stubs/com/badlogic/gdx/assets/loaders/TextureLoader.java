// Stand-in for libGDX's TextureLoader: only its parameters, the filters a texture is loaded with.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.graphics.Texture;

public class TextureLoader {
	public static class TextureParameter extends AssetLoaderParameters<Texture> {
		public Texture.TextureFilter minFilter;
		public Texture.TextureFilter magFilter;
	}
}
