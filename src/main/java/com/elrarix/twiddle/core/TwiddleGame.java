package com.elrarix.twiddle.core;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.ObjectSet;
import com.elrarix.twiddle.core.audio.AudioManager;
import com.elrarix.twiddle.core.rewards.Claimable;
import com.elrarix.twiddle.core.rewards.NullClaimable;
import com.elrarix.twiddle.core.tracking.Analytics;
import com.elrarix.twiddle.core.tracking.NoOpAnalytics;
import com.elrarix.twiddle.core.facebook.FacebookService;
import com.elrarix.twiddle.core.facebook.NoOpFacebookService;
import com.elrarix.twiddle.core.listener.Billing;
import com.elrarix.twiddle.core.listener.NullBilling;
import com.elrarix.twiddle.core.hooks.PlayServices;
import com.elrarix.twiddle.core.hooks.QuestRewards;
import com.elrarix.twiddle.core.platform.NoOpPlayServices;
import com.elrarix.twiddle.core.hooks.NoOpQuestRewards;
import com.elrarix.twiddle.core.platform.NullPlayGames;
import com.elrarix.twiddle.core.hooks.PlayGames;
import com.elrarix.twiddle.core.online.NullSession;
import com.elrarix.twiddle.core.online.Session;
import com.elrarix.twiddle.core.tracking.CloudSave;
import com.elrarix.twiddle.core.tracking.NoOpCloudSave;
import com.elrarix.twiddle.core.startup.SplashScreen;

/**
 * The main game class. The platform services are kept in static fields
 * and default to implementations that do nothing.
 */
public class TwiddleGame extends com.badlogic.gdx.Game {
	/**
	 * Created in create() and replaced in resume(); getFont reads it, so it is null until create() has
	 * run.
	 */
	public static FontRegistry fontRegistry;
	/** Sound settings, set in create(). */
	public static Settings audioSettings;
	/** The Tag for logs */
	public static final String LOG_TAG = TwiddleGame.class.getSimpleName();
	/** Store page of the game */
	public static String storeUrl = "http://play.google.com/store/apps/details?id=YOUR_APP_ID";
	/**
	 * Every service starts as an object that does nothing, so callers need no null checks; the
	 * fields are public and can be reassigned.
	 */
	public static FacebookService facebook = new NoOpFacebookService();
	private static AudioManager audio;

	public static Analytics analytics = new NoOpAnalytics();
	public static Session multiplayer = new NullSession();
	public static PlayServices playServices = new NoOpPlayServices();
	public static CloudSave cloudSave = new NoOpCloudSave();
	public static PlayGames playGames = new NullPlayGames();
	public static Billing billing = new NullBilling();
	public static QuestRewards questRewards = new NoOpQuestRewards();
	public static LivesNotifier livesNotifier = new NoOpLivesNotifier();
	public static Claimable giftCode = new NullClaimable();
	public static AdService adService = new NoOpAdService();

	/** Asset manager shared by the stage and the audio */
	private final AssetManager assets = new AssetManager();
	/**
	 * Set only in create(); getGameAssets and getAudio return null before that.
	 */
	private static GameAssets gameAssets;

	public static com.badlogic.gdx.graphics.g2d.BitmapFont getFont(final int size) {
		return fontRegistry.getFont(size);
	}

	public static void logDebug(final String msg) {
		com.badlogic.gdx.Gdx.app.log(LOG_TAG, msg);
	}

	public static GameAssets getGameAssets() {
		return gameAssets;
	}

	public static AudioManager getAudio() {
		return audio;
	}

	/**
	 * False when livesNotifier has been set to null; otherwise whatever livesNotifier.isOnline() reports.
	 */
	public static boolean isOnline() {
		return livesNotifier != null && livesNotifier.isOnline();
	}

	/* (non-Javadoc)
	 * Load resources and instantiate logic
	 */
	@Override
	public final void create() {
		// Both managers share the one asset manager and exist before the splash screen gets
		// control.
		gameAssets = new GameAssets(this, assets);
		audio = new AudioManager(assets);
		audioSettings = Settings.getInstance();

		fontRegistry = new FontRegistry();

		if (com.badlogic.gdx.Gdx.app.getType() == com.badlogic.gdx.Application.ApplicationType.Android) {
			// only errors are logged on this application type
			com.badlogic.gdx.Gdx.app.setLogLevel(com.badlogic.gdx.Application.LOG_ERROR);
		} else {
			// Every other application type logs everything.
			com.badlogic.gdx.Gdx.app.setLogLevel(com.badlogic.gdx.Application.LOG_DEBUG);
		}

		// catching the back and menu keys
		com.badlogic.gdx.Gdx.input.setCatchBackKey(true);
		com.badlogic.gdx.Gdx.input.setCatchMenuKey(true);

		// Control now handed to the splash screen
		setScreen(new SplashScreen(this));
	}

	/* (non-Javadoc)
	 * The Render method that gets called for each frame
	 */
	@Override
	public final void render() {
		// The current screen renders before delayed telegrams are delivered, so their effects show
		// from the next frame.
		super.render();
		// Update the Telegram Dispatcher to deliver any delayed messages.
		final com.badlogic.gdx.ai.msg.MessageDispatcher dispatcher = com.badlogic.gdx.ai.msg.MessageManager.getInstance();
		// Advances the dispatcher clock currentTime by the frame time. For example, with currentTime
		// at 1.500 and a delta of 0.016, telegrams due at or before 1.516 go out this frame.
		dispatcher.currentTime = com.badlogic.gdx.Gdx.graphics.getDeltaTime() + dispatcher.currentTime;
		// Each pass delivers and removes one telegram. The loop ends only on an empty queue or a
		// head that is not yet due.
		while (true) {
			final com.badlogic.gdx.ai.msg.PriorityQueue queue = dispatcher.queue;
			final com.badlogic.gdx.ai.msg.Telegram telegram = (com.badlogic.gdx.ai.msg.Telegram) (queue.size == 0 ? null : (Comparable) queue.queue[0]);
			// Only the head is checked, so the telegram at index 0 must be the earliest due.
			if (telegram == null || telegram.timestamp > dispatcher.currentTime) {
				return;
			}
			if (dispatcher.debugEnabled) {
				com.badlogic.gdx.Gdx.app.log(com.badlogic.gdx.ai.msg.MessageDispatcher.LOG_TAG,
						"Queued telegram ready for dispatch: Sent to " + telegram.receiver + ". Msg is " + telegram.message);
			}
			dispatcher.discharge(telegram);
			// Removing the delivered telegram from the head of the queue
			final com.badlogic.gdx.ai.msg.PriorityQueue pending = dispatcher.queue;
			// With an empty queue the removal step is skipped.
			if (pending.size != 0) {
				final int size = pending.size - 1;
				pending.size = size;
				final Comparable head = (Comparable) pending.queue[0];
				// The last element fills the freed head slot and is placed from index 0. With
				// three queued, the count drops to 2 and queue[2] is cleared.
				final Comparable last = (Comparable) pending.queue[size];
				pending.queue[size] = null;
				if (size != 0) {
					pending.siftDown(0, last);
				}
				// Only then does the queue also track its elements in its set, which must lose the
				// delivered head too.
				if (pending.uniqueness) {
					// Dropping the telegram from the set of queued ones as well
					final ObjectSet set = pending.set;
					// The head is looked for in three slots: the hash masked by mask, then hash2 and
					// hash3 of the hash. A match is cleared, the count size is lowered, and the loop
					// moves on.
					final int hashCode = head.hashCode();
					final int index = set.mask & hashCode;
					if (head.equals(set.keyTable[index])) {
						set.keyTable[index] = null;
						set.size--;
						continue;
					}
					final int secondIndex = set.hash2(hashCode);
					if (head.equals(set.keyTable[secondIndex])) {
						set.keyTable[secondIndex] = null;
						set.size--;
						continue;
					}
					final int thirdIndex = set.hash3(hashCode);
					if (head.equals(set.keyTable[thirdIndex])) {
						set.keyTable[thirdIndex] = null;
						set.size--;
						continue;
					}
					// In none of the three slots; set.removeStash handles the removal.
					set.removeStash(head);
				}
			}
		}
	}

	/**
	 * Called when the game gets resumed from pause; recreates the font registry.
	 */
	@Override
	public final void resume() {
		com.badlogic.gdx.Gdx.app.debug(LOG_TAG, "TwiddleGame resume");
		super.resume();
		// Runs after super.resume(); later getFont calls read from the new registry.
		fontRegistry = new FontRegistry();
	}
}
