/*
 * Declares what the match flow needs through getters overridden from its ActionScreen base: a
 * texture and atlas map built on the parent's map plus the throbber and home scene entries, two
 * looping music tracks, and a list of sound effects. initialize then places a new HomeScene on the
 * stage, makes the stage the input processor and queues a match dialog for answering a friend.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.startup.ActionScreen;
import com.elrarix.twiddle.core.homescreen.HomeScene;
import com.elrarix.twiddle.core.popup.MatchDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads the assets used by matches, then shows the home scene with the
 * match dialog.
 *
 */
public final class AssetLoadScreen extends ActionScreen
{
	public AssetLoadScreen(final TwiddleGame game)
	{
		super(game);
	}
	@Override
	public final Map<String,Class<?>> getAssetTypes()
	{
		// Starts from the inherited map so the base entries are kept; a put on a key that is
		// already present replaces its class, so later lines win.
		final Map<String,Class<?>> options = super.getAssetTypes();
		options.putAll(com.elrarix.twiddle.core.startup.ThrobberOverlay.TEXTURE_TYPES);
		options.putAll(HomeScene.assetTypes);
		options.put("ui/vsLine.png", Texture.class);
		options.put("ui/vsSymbol.png", Texture.class);
		options.put("ui/highresbns1.png", Texture.class);
		options.put("ui/highresbns2.png", Texture.class);
		options.put("ui/highresbns3.png", Texture.class);
		options.put("ui/bgGame.png", Texture.class);
		options.put("ui/bgGame2.png", Texture.class);
		options.put("ui/bgGame3.png", Texture.class);
		options.put("nombombs.txt", TextureAtlas.class);
		options.put("ui/homescreen/homescreen0.txt", TextureAtlas.class);
		options.put("ui/homescreen/homescreen1.txt", TextureAtlas.class);

		return options;
	}
	@Override
	public final List<String> getMusicPaths()
	{
		// A new list is built on each call, so a caller can change it without affecting later
		// results.
		final List<String> items = new ArrayList<String>();
		items.add("audio/CorncobLooping96k.mp3");
		items.add("audio/runamokloop96k.mp3");
		return items;
	}
	@Override
	public final List<String> getSoundPaths()
	{
		final List<String> extras = new ArrayList<String>();
		extras.add("audio/audiencestartmatch.mp3");
		extras.add("audio/gameoverwinanddialogsrewards.mp3");
		extras.add("audio/dialogswoosh.mp3");
		extras.add("audio/gameoverlose.mp3");
		extras.add("audio/ohoh.mp3");
		extras.add("audio/buttonClick.mp3");
		extras.add("audio/dialogswoosh.mp3");
		extras.add("audio/drawer.mp3");
		extras.add("audio/dropbomb.mp3");
		extras.add("audio/explosion_medium.mp3");
		extras.add("audio/giggle.mp3");
		extras.add("audio/Powerup.mp3");
		extras.add("audio/wowwin.mp3");
		extras.add("audio/boodie.mp3");
		extras.add("audio/ticknotime.mp3");
		extras.add("audio/timeup.mp3");
		extras.add("audio/timeupboulders.mp3");
		extras.add("audio/searching.mp3");
		extras.add("audio/found.mp3");
		extras.add("audio/wheelspin.mp3");
		return extras;
	}
	@Override
	protected final void initialize()
	{
		final HomeScene home = new HomeScene();
		stage.addActor(home);
		// Without this the stage, and so the home scene and the queued dialog, would get no touch
		// events.
		Gdx.input.setInputProcessor(stage);
		dialogQueue.enqueue(MatchDialog.createRespondingToFriend(game, stage));
	}
}
