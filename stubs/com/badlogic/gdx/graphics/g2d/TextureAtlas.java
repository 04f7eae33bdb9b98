// Stand-in for libGDX's TextureAtlas: reads no file; every name asked for is a region of it, a page-sized one, the same object each time.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;
import java.util.Map;

public class TextureAtlas {
	/** The size of a region found by name, as its bounds are not read: a square, button-sized. */
	public static final int REGION_SIZE = 256;
	/** The size a region found by name is split over: a square page the game's animation strips fit in. */
	public static final int PAGE_SIZE = 2048;

	/** The atlas file's path. */
	public final String path;
	private final Texture page;
	private final Map<String, AtlasRegion> regions = new HashMap<String, AtlasRegion>();

	public TextureAtlas(final FileHandle file) {
		this(file.path());
	}

	public TextureAtlas(final String path) {
		this.path = path;
		page = new Texture(path);
	}

	public AtlasRegion findRegion(final String name) {
		synchronized (regions) {
			AtlasRegion region = regions.get(name);
			if (region == null) {
				region = new AtlasRegion(name, page);
				regions.put(name, region);
			}
			return region;
		}
	}

	public void dispose() {
		page.dispose();
	}

	@Override
	public String toString() {
		return path;
	}

	public static class AtlasRegion extends TextureRegion {
		AtlasRegion(final String name, final Texture page) {
			super(name, page, 0, 0, REGION_SIZE, REGION_SIZE);
		}

		/** split, over the page, as the strip's length is not read */
		@Override
		public TextureRegion[][] split(final int tileWidth, final int tileHeight) {
			return split(new TextureRegion(name, texture, 0, 0, PAGE_SIZE, PAGE_SIZE), tileWidth, tileHeight);
		}
	}
}
