/*
 * Wraps a libGDX AssetManager to queue and fetch textures, atlases, tiled maps, music and sounds,
 * and builds scene2d images, buttons, labels and pooled particle effects from them. Assets queued
 * by loadAssets load step by step over repeated updateAssets calls, while getOrLoadTexture blocks
 * until a missing texture is ready. Atlas lookups only fetch, so the atlases named here must
 * already be loaded before regions, effects or bomb images are requested. Static helpers reach the
 * shared instance through TwiddleGame.getGameAssets() and cut bomb art from 256-pixel pages of 32
 * cells each.
 */
package com.elrarix.twiddle.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.actions.ShadowedLabel;
import com.elrarix.twiddle.core.creature.Species;

import java.util.Map;

public final class GameAssets {
	public static final Color OLIVE = new Color(0.18039216f, 0.2509804f, 0.0f, 1.0f);
	public static final Color TEAL = new Color(0.09019608f, 0.46666667f, 0.50980395f, 1.0f);
	public static final Color BROWN = new Color(0.45882353f, 0.29411766f, 0.13725491f, 1.0f);

	private final TwiddleGame game;
	public final AssetManager assets;
	
	private ParticleEffectPool sparksEffect = null;
	private ParticleEffectPool explosionEffect = null;
	private ParticleEffectPool leavesEffect = null;
	
	/**
	 * Shared by all instances; maps a 1-based position on a bomb page to the row and column of its
	 * cell in the split grid.
	 */
	private static final Map<Integer, Vector2> spriteCoordinates = new SpriteGridMap();
	
	public GameAssets(final TwiddleGame game, final AssetManager assets) {
		this.game = game;
		this.assets = assets;
	}

	/**
	 * Builds the pool on the first call only, taking the effect's sprites from the nombombs.txt
	 * atlas; the pool starts with room for 32 and keeps at most 64 freed effects. Each call hands
	 * out a pooled effect that returns to the pool when freed.
	 */
	public final PooledEffect getExplosionEffect() {
		if (explosionEffect == null) {
			final ParticleEffect loader = new ParticleEffect();
			loader.load(Gdx.files.internal("particles/bnexplosion.p"), loadAtlas("nombombs.txt"), "");
			explosionEffect = new ParticleEffectPool(loader, 32, 64);
		}
		return explosionEffect.obtain();
	}

	/**
	 * Same lazy pattern as the explosion pool, sized 8 initial and 28 kept.
	 */
	public final PooledEffect getLeavesEffect() {
		if (leavesEffect == null) {
			final ParticleEffect loader = new ParticleEffect();
			loader.load(Gdx.files.internal("particles/bnleaves.p"), loadAtlas("nombombs.txt"), "");
			leavesEffect = new ParticleEffectPool(loader, 8, 28);
		}
		return leavesEffect.obtain();
	}

	/**
	 * Origin is centred so rotation and scaling actions pivot on the image's middle.
	 */
	public final Image createAtlasImage(final String name) {
		final Image image = new Image(atlasRegion(name));
		image.setOrigin(image.width / 2.0f, image.height / 2.0f);
		return image;
	}
	
	public final Image createImage(final String name) {
		final Image image = new Image(homeScreenRegion(name));
		image.setOrigin(image.width / 2.0f, image.height / 2.0f);
		return image;
	}

	/**
	 * Up and down states share one region, so the button keeps the same look when pressed; the
	 * label is stored as the actor's name, not drawn.
	 */
	public final ImageButton createButton(final String upFile, final String label) {
		return createButtonFrame(homeScreenRegion(upFile), homeScreenRegion(upFile), null, label);
	}

	public static final Image bombImage(final int bomb) {
		return new Image(highResBombImage(bomb));
	}

	public static final Image bombImage(final Species s) {
		return new Image(bombFrames(s)[0]);
	}

	/**
	 * Picks the cell for a 1-based bomb number: bomb 33 gives index 32, page floor(32/32)+1 = 2
	 * and position 32%32+1 = 1, so cell [0][0] of lockedBNs2.png; bomb 32 gives page 1, position
	 * 32, cell [7][3]. The page is loaded if needed and re-split on every call.
	 */
	public static final Image shadowImage(final int bomb) {
		TwiddleGame.logDebug("Loading shadow for " + bomb);
		final int index = bomb - 1;
		final int page = MathUtils.floor(index / 32f) + 1;
		final int position = (index) % 32 + 1;
		final Texture pageTexture = TwiddleGame.getGameAssets().getTexture("ui/collections/lockedBNs" + page + ".png");
		final TextureRegion[][] shadowGrid = new TextureRegion(pageTexture).split(256, 256);
		final Vector2 coords = spriteCoordinates.get(position);
		final TextureRegion shadow = shadowGrid[(int) coords.x][(int) coords.y];
		return new Image(shadow);
	}

	/**
	 * Same page and position arithmetic as shadowImage, applied to the high-resolution pages; bomb
	 * 5 gives page 1, position 5, cell [1][0].
	 */
	public static final TextureRegion highResBombImage(final int bomb) {
		final int index = bomb - 1;
		final int page = MathUtils.floor(index / 32f) + 1;
		final int position = (index % 32) + 1;
		final Texture pageImage = TwiddleGame.getGameAssets().getTexture("ui/highresbns" + page + ".png");
		final TextureRegion[][] bombGrid = new TextureRegion(pageImage).split(256, 256);
		// id minus one because of index offsets.
		final Vector2 coords = spriteCoordinates.get(position);
		return bombGrid[(int) coords.x][(int) coords.y];
	}
	
	/**
	 * Adds an over state only when regionOver is non-null. Transform is turned on so the button,
	 * as a group, can be scaled and rotated around the centred origin set below.
	 */
	private static final ImageButton createButtonFrame(final TextureRegion regionUp, final TextureRegion regionDown,
			final TextureRegion regionOver, final String label) {
		ImageButton button;
		if (regionOver != null) {
			button = new ImageButton(new TextureRegionDrawable(regionUp), new TextureRegionDrawable(regionDown), new TextureRegionDrawable(regionOver));
		} else {
			button = new ImageButton(new TextureRegionDrawable(regionUp), new TextureRegionDrawable(regionDown));
		}
		button.name = label;
		button.transform = true;
		button.setOrigin(button.width / 2.0f, button.height / 2.0f);
		return button;
	}

	public final PooledEffect getSparksEffect() {
		if (sparksEffect == null) {
			final ParticleEffect loader = new ParticleEffect();
			loader.load(Gdx.files.internal("particles/bnsparks.p"), loadAtlas("nombombs.txt"), "");
			sparksEffect = new ParticleEffectPool(loader, 10, 20);
		}
		return sparksEffect.obtain();
	}

	public static final Label fontLabel(final int size, final String string) {
		return new Label(string, labelStyle(size, Color.WHITE));
	}

	public static final Label brownLabel(final int size,
			final String string) {
		return fontLabel(size, string, BROWN);
	}

	public static final Label fontLabel(final int size, final String string,
			final Color colour) {
		return new Label(string, labelStyle(size, colour));
	}

	private static final LabelStyle labelStyle(final int size, final Color colour) {
		return new LabelStyle(TwiddleGame.getFont(size), colour);
	}

	/**
	 * Same white label as fontLabel, wrapped in ShadowedLabel with OLIVE passed as an extra
	 * colour.
	 */
	public static final ShadowedLabel tintedLabel(final int size, final String string) {
		TwiddleGame.getGameAssets();
		final LabelStyle style = labelStyle(size, Color.WHITE);
		return new ShadowedLabel(string, style, OLIVE);
	}

	/**
	 * Splits the atlas region named by the species' variant code into 108-pixel cells and returns
	 * the row at the variant index; bombImage(Species) shows the first cell of that row.
	 */
	private static final TextureRegion[] bombFrames(final Species s) {
		return TwiddleGame.getGameAssets().atlasRegion(s.variant.code).split(108, 108)[s.variant.index];
	}

	/**
	 * Returns true at the first entry not loaded under its listed type; an empty map yields false.
	 */
	public final boolean hasUnloaded(final Map<String, Class<?>> assetMap) {
		for (final Map.Entry<String, Class<?>> asset : assetMap.entrySet()) {
			if (!assets.isLoaded(asset.getKey(), asset.getValue())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Advances queued loading by one step and returns true once every queued asset has finished.
	 */
	public final boolean updateAssets() {
		assets.log.level = 1;
		return assets.update();
	}

	public final Texture getTexture(final String fileName) {
		return getOrLoadTexture(fileName);
	}

	/**
	 * Only queues; nothing loads until updateAssets or finishLoading runs. Each entry is tested
	 * against every branch: the listed class matches when it is the named type or a supertype of
	 * it, except TiledMap, which must match exactly. Textures go through loadTexture to get linear
	 * filtering.
	 */
	public final void loadAssets(final Map<String, Class<?>> assetMap) {
		for (final Map.Entry<String, Class<?>> asset : assetMap.entrySet()) {
			if (asset.getValue().isAssignableFrom(Texture.class)) {
				loadTexture(asset.getKey());
			}
			if (asset.getValue().isAssignableFrom(TextureAtlas.class)) {
				assets.load(asset.getKey(), TextureAtlas.class);
			}
			if (asset.getValue().equals(com.badlogic.gdx.maps.tiled.TiledMap.class)) {
				assets.load(asset.getKey(), com.badlogic.gdx.maps.tiled.TiledMap.class);
			}
			if (asset.getValue().isAssignableFrom(Music.class)) {
				assets.load(asset.getKey(), Music.class);
			}
			if (asset.getValue().isAssignableFrom(Sound.class)) {
				assets.load(asset.getKey(), Sound.class);
			}
		}
	}

	private final void loadTexture(final String fileName) {
		final TextureParameter params = new TextureParameter();
		params.minFilter = TextureFilter.Linear;
		params.magFilter = TextureFilter.Linear;
		assets.load(fileName, Texture.class, params);
	}

	/**
	 * Fetches an atlas the manager has already loaded; it never queues one.
	 */
	private final TextureAtlas loadAtlas(final String fileName) {
		return assets.get(fileName, TextureAtlas.class);
	}

	/**
	 * finishLoading blocks until every queued asset, not only this texture, is loaded, so a call
	 * made mid-load also completes the rest of the queue.
	 */
	public final Texture getOrLoadTexture(final String fileName) {
		if (assets.isLoaded(fileName)) {
			return assets.get(fileName, Texture.class);
		}
		else {
			loadTexture(fileName);
			assets.finishLoading();
			return assets.get(fileName, Texture.class);
		}
	}

	public final void unload(final String fileName) {
		if (assets.isLoaded(fileName)) {
			assets.unload(fileName);
		}
	}

	/**
	 * Searches homescreen0 first, then homescreen1; a name found in neither gives null. Both
	 * atlases must already be loaded.
	 */
	public final TextureRegion homeScreenRegion(final String name) {
		final TextureAtlas homeAtlas = loadAtlas("ui/homescreen/homescreen0.txt");
		final AtlasRegion region = homeAtlas.findRegion(name);
		if (region == null) {
			return loadAtlas("ui/homescreen/homescreen1.txt").findRegion(name);
		}
		return region;
	}

	public final TextureRegion atlasRegion(final String name) {
		final TextureAtlas atlas = loadAtlas("nombombs.txt");
		return atlas.findRegion(name);
	}

	public final ImageButton createButton(final String upFile,
			final String downFile, final String overFile) {
		return createButtonFrame(homeScreenRegion(upFile), homeScreenRegion(downFile), homeScreenRegion(overFile), "");
	}

	public final Image createImage(final String fileName,
			final Scaling scaling) {
		final Image image = new Image(new TextureRegionDrawable(new TextureRegion(getOrLoadTexture(fileName))), scaling);
		image.setOrigin(image.width / 2.0f, image.height / 2.0f);
		return image;
	}

}
