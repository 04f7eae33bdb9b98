// Stand-in for libGDX's AssetManager: queues assets by file name and type, loads one per update() and answers
// isLoaded, get and unload. An asset is made by its type's public (FileHandle) constructor and reads no file.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.Logger;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class AssetManager {
	/** the log; its level decides what is printed */
	public final Logger log = new Logger("AssetManager", Application.LOG_NONE);

	private final Map<String, Object> assets = new HashMap<String, Object>();
	private final ArrayDeque<Queued> queue = new ArrayDeque<Queued>();
	private int toLoad;
	private int loaded;

	private static final class Queued {
		final String fileName;
		final Class<?> type;

		Queued(final String fileName, final Class<?> type) {
			this.fileName = fileName;
			this.type = type;
		}
	}

	/** queues the asset unless it is loaded or queued already */
	public synchronized void load(final String fileName, final Class<?> type, final AssetLoaderParameters<?> parameter) {
		if (assets.containsKey(fileName)) {
			if (!type.isInstance(assets.get(fileName))) {
				throw new GdxRuntimeException("Asset with name '" + fileName + "' already loaded with another type");
			}
			return;
		}
		for (final Queued queued : queue) {
			if (queued.fileName.equals(fileName)) {
				return;
			}
		}
		queue.add(new Queued(fileName, type));
		toLoad++;
		log.debug("Queued: " + fileName + ", " + type.getSimpleName());
	}

	public void load(final String fileName, final Class<?> type) {
		load(fileName, type, null);
	}

	/** loads the next queued asset; true when nothing is left to load */
	public synchronized boolean update() {
		final Queued next = queue.poll();
		if (next != null) {
			assets.put(next.fileName, create(next.type, Gdx.files.internal(next.fileName)));
			loaded++;
			log.debug("Loaded: " + next.fileName + ", " + next.type.getSimpleName());
		}
		if (queue.isEmpty()) {
			toLoad = 0;
			loaded = 0;
			return true;
		}
		return false;
	}

	private static Object create(final Class<?> type, final FileHandle file) {
		try {
			return type.getConstructor(FileHandle.class).newInstance(file);
		} catch (final ReflectiveOperationException e) {
			throw new GdxRuntimeException("Couldn't load asset '" + file.path() + "' of type " + type.getName(), e);
		}
	}

	public void finishLoading() {
		while (!update()) {
		}
	}

	/** the share of the queued assets that are loaded, 1 when none wait */
	public synchronized float getProgress() {
		return toLoad == 0 ? 1 : loaded / (float) toLoad;
	}

	public synchronized boolean isLoaded(final String fileName) {
		return assets.containsKey(fileName);
	}

	/** loaded as the given type or a subtype */
	public synchronized boolean isLoaded(final String fileName, final Class<?> type) {
		return type.isInstance(assets.get(fileName));
	}

	public synchronized <T> T get(final String fileName, final Class<T> type) {
		final Object asset = assets.get(fileName);
		if (asset == null) {
			throw new GdxRuntimeException("Asset not loaded: " + fileName);
		}
		if (!type.isInstance(asset)) {
			throw new GdxRuntimeException("Asset '" + fileName + "' is a " + asset.getClass().getName() + ", not a " + type.getName());
		}
		return type.cast(asset);
	}

	/** forgets and disposes the asset */
	public synchronized void unload(final String fileName) {
		final Object asset = assets.remove(fileName);
		if (asset == null) {
			throw new GdxRuntimeException("Asset not loaded: " + fileName);
		}
		if (asset instanceof Disposable) {
			((Disposable) asset).dispose();
		}
		log.debug("Unloaded: " + fileName);
	}
}
