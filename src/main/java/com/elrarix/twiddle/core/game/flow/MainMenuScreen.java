/*
 * Runs the home screen. initialize puts a wide sliding group on the stage, adds the HomeScene
 * background, calls setupScreen and then hands input to the stage. setupScreen builds the HUD and
 * side menu once and wires each HUD group to its listener. On every call it also checks the daily
 * Facebook invite, installs billing callbacks, redeems a pending gift code into queued dialogs and
 * shows the banner. updateStage refreshes coins, lives and the life timer each frame, and
 * toggleDrawer slides the group between its closed and open x positions.
 */
package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.AdPlacement;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.PurchaseCallbacks;
import com.elrarix.twiddle.core.SaveStore;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.tracking.Analytics;
import com.elrarix.twiddle.core.creature.Creatures;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.dialogs.Store;
import com.elrarix.twiddle.core.startup.ActionScreen;
import com.elrarix.twiddle.core.startup.ThrobberOverlay;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.homescreen.HomeScene;
import com.elrarix.twiddle.core.homescreen.Mascot;
import com.elrarix.twiddle.core.homescreen.PostmanIntroGroup;
import com.elrarix.twiddle.core.homescreen.RateBnGroup;
import com.elrarix.twiddle.core.popup.MessageDialogs;
import com.elrarix.twiddle.core.popup.RewardDialog;
import com.elrarix.twiddle.core.popup.RewardDialogBuilder;
import com.elrarix.twiddle.core.rewards.AlreadyClaimedException;
import com.elrarix.twiddle.core.rewards.ExpiredException;
import com.elrarix.twiddle.core.rewards.Prizes;
import com.elrarix.twiddle.core.rewards.RewardCodes;
import com.elrarix.twiddle.core.listener.ListenerException;
import com.elrarix.bombnom.model.NextLifeTime;
import com.elrarix.bombnom.model.Rated;
import com.elrarix.bombnom.model.gift.Reward;
import com.elrarix.bombnom.model.gift.RewardType;

import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DurationFieldType;

/**
 * Home screen. All widgets sit in slidingGroup, which initialize sets to 2544 wide and offsets by -624.
 * toggleDrawer decides what to do by testing slidingGroup.x against -624 and 0.
 */
public final class MainMenuScreen extends ActionScreen {
	/**
	 *
	 * Widgets
	 */
	HomeHud hud;

	/**
	 * Side menu built in setupScreen. toggleDrawer refreshes its Facebook toggle each time the
	 * drawer opens.
	 */
	SideMenu infoPanel;

	/**
	 * Empty size-48 font label created in setupScreen and set to Touchable.disabled, so it
	 * receives no touch events.
	 */
	private com.badlogic.gdx.scenes.scene2d.ui.Label menuButton;

	/**
	 * setupScreen passes this to the HomeHud constructor, so it must be set first, as initialize
	 * does.
	 */
	private HomeScene background;

	/**
	 * Full-screen actor carrying the listener passed to toggleDrawer. It is null until the first
	 * opening.
	 */
	com.badlogic.gdx.scenes.scene2d.Actor drawer;

	/**
	 * enableInput removes this overlay when it returns input to the stage.
	 */
	private final ThrobberOverlay throbber;

	final com.badlogic.gdx.scenes.scene2d.Group slidingGroup;

	/**
	 * setupScreen marks the postbox new only when this is true and the inbox has messages. It
	 * starts false.
	 */
	private boolean giftPending = false;

	private final float fadeDuration = 0.25f;

	/**
	 * Message store behind the postbox. Whether it is empty decides the postman intro, the postbox
	 * mark and the postbox image swap in updateStage.
	 */
	final Store inbox;

	/**
	 * Creates only the throbber, sliding group and inbox here. The widgets are built later in
	 * initialize and setupScreen.
	 */
	public MainMenuScreen(final TwiddleGame game) {
		super(game);

		throbber = new ThrobberOverlay();

		slidingGroup = new com.badlogic.gdx.scenes.scene2d.Group();

		inbox = new Store();

		// The queue is seeded with DefaultGiftList only when two things hold: the application type
		// equals com.badlogic.gdx.Application.ApplicationType.Desktop, and the queue has no messages yet.
		if ((Gdx.app.getType() == com.badlogic.gdx.Application.ApplicationType.Desktop)
				&& !inbox.hasMessages()) {
			final DefaultGiftList testMessages = new DefaultGiftList(this);
			inbox.addAll(testMessages);
		}
	}

	// Slides the drawer open or closed depending on where the stage currently is.
	static void toggleDrawer(final MainMenuScreen screen, final com.badlogic.gdx.scenes.scene2d.EventListener content) {
		// The sound plays on every call, even when x matches neither position and nothing moves.
		TwiddleGame.getAudio().playSound("audio/drawer.mp3");

		// Only the exact values -624 and 0 do anything. For any other slidingGroup.x, neither branch
		// runs.
		if (screen.slidingGroup.x == -624.0F) {
			// Opening: the banner is hidden while the drawer is out, and the side menu's Facebook
			// toggle is refreshed before it slides into view.
			TwiddleGame.adService.setShown(AdPlacement.BANNER, false);

			screen.infoPanel.updateFacebookToggle(TwiddleGame.facebook);

			// Moves slidingGroup from -624 to 0 over 0.25 s, shifting everything right by 624 so
			// the part of the group left of x 624 comes into view.
			screen.stage.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.addAction(
					com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0.0F, 0.0F, 0.25F, com.badlogic.gdx.math.Interpolation.fade),
					screen.slidingGroup));

			// Each opening builds a new drawer. The closing branch hands that same instance to
			// hud.removeActor.
			screen.drawer = new com.badlogic.gdx.scenes.scene2d.Actor();
			screen.drawer.addListener(content);
			// At 1920 by 1080 and the top z-index, the drawer covers the whole HUD, so touches
			// while it is open hit it and its content listener first.
			screen.drawer.setSize(1920.0F, 1080.0F);
			screen.drawer.setZIndex(Integer.MAX_VALUE);

			// The overlay snaps to transparent, becomes visible, then fades in over 0.1 s. The
			// closing branch fades it out the same way and hides it.
			screen.hud.overlay.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
					com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(0.0F, 0.0F, null),
					com.badlogic.gdx.scenes.scene2d.actions.Actions.visible(true),
					com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(1.0F, 0.1F, null)));

			screen.hud.addActor(screen.drawer);
		} else if (screen.slidingGroup.x == 0.0F) {
			// Closing: the banner comes back and slidingGroup returns to -624 over 0.25 s.
			TwiddleGame.adService.setShown(AdPlacement.BANNER, true);

			screen.stage.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.addAction(
					com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(-624.0F, 0.0F, 0.25F, com.badlogic.gdx.math.Interpolation.fade),
					screen.slidingGroup));

			screen.hud.overlay.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
					com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(0.0F, 0.1F, null),
					com.badlogic.gdx.scenes.scene2d.actions.Actions.visible(false)));

			// Removes the drawer actor added by the last opening, so HUD widgets get touches
			// again.
			screen.hud.removeActor(screen.drawer);
		}
	}

	/**
	 * OpenBombCollectionAction sets the input processor to null. This method gives input back to stage, after
	 * hiding the overlay.
	 */
	final void enableInput() {
		throbber.remove();

		Gdx.input.setInputProcessor(stage);

		TwiddleGame.logDebug("Stage now has control");
	}

	/**
	 * Makes the gift group visible only when Prizes reports a spin ready. setupScreen calls this
	 * every time, so each call that finds a spin ready adds one more ShowGiftAction to the group.
	 */
	private void showGiftButton() {
		if (Prizes.isSpinReady()) {
			hud.giftGroup.visible = true;

			final ShowGiftAction action =
					new ShowGiftAction(this);

			hud.giftGroup.addListener(action);
		}
	}

	/**
	 * The block guarded by hud == null runs once per screen instance. Everything after it repeats
	 * on each call.
	 */
	final void setupScreen() {
		if (hud == null) { // make sure setup only once
			hud = new HomeHud(background);
			// The HUD sits 624 into slidingGroup, so with the group at -624 it lands at screen x
			// 0.
			hud.setPosition(624 - 0, 0);
			slidingGroup.addActor(hud);

			infoPanel = new SideMenu(TwiddleGame.facebook);
			infoPanel.aboutButton.addListener(new OpenAboutAction(this));
			slidingGroup.addActor(infoPanel);

			final int fontSize = 48;

			TwiddleGame.getGameAssets();
			menuButton =
					GameAssets.fontLabel(
							fontSize, "");
			menuButton.touchable =
					com.badlogic.gdx.scenes.scene2d.Touchable.disabled;

			hud.tournamentButton.addListener(
					new PlayNowAction(this));

			// The swipe listener sits on the whole sliding group rather than on a single widget.
			slidingGroup.addListener(
					new SwipeStartListener(this));

			// The menu button gets both the drawer toggle and tap feedback.
			hud.menuButton.addListener(
					new ToggleDrawerListener(this));
			hud.menuButton.addListener(
					new ButtonFeedbackListener(hud.menuButton));

			// Checked once at setup. If lives are full at that moment, livesGroup never gets a
			// ShowOutOfLivesTask on this screen.
			if (!GameState.isLivesFull()) {
				hud.livesGroup.addListener(new ShowOutOfLivesTask(this));
			}

			hud.coinsGroup.addListener(
					new ShowCoinShopTask(this));
			hud.postbox.addListener(new OpenInboxAction(this));
			hud.bombGroup.addListener(new OpenBombCollectionAction(this));

			hud.googleGamesBar.addListener(
					new PlayConnectListener(this));

			hud.chestGroup.addListener(
					new OpenNameDialogAction(this));

			// These are the first values. updateStage rewrites coins and lives every frame
			// afterwards.
			hud.setCoins("" + GameState.getTotalCurrency());
			hud.setLives(GameState.getLives());

			// The player image is requested only when already signed in to Play Games.
			// GiftImageCallback handles the result.
			if (TwiddleGame.playGames.isSignedIn()) {
				TwiddleGame.playGames.loadPlayerImage(new GiftImageCallback(this));
			}

			// The postman intro is added only if the inbox has messages at first setup. Its action
			// sequence runs MarkPostboxNewAction.
			if (inbox.hasMessages()) {
				final PostmanIntroGroup postmanIntro = new PostmanIntroGroup(

						com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(

								new MarkPostboxNewAction(this)

								));

				// Aligns the intro's right edge with x 624, the HUD's left edge, and keeps its own
				// y.
				postmanIntro.setPosition(624 - postmanIntro.width, postmanIntro.y);

				slidingGroup.addActor(postmanIntro);
			}

			// The Facebook-connect mascot appears only when not logged in. ConnectFacebookAction
			// also gets the mascot itself.
			if (!TwiddleGame.facebook.isLoggedIn()) {
				final Mascot mascot = new Mascot();
				mascot.addListener(new ConnectFacebookAction(this, mascot));

				slidingGroup.addActor(mascot);
			}

			final Rated rated = SaveStore.loadRateUs();

			// Needs getTotalRoundsPlayed() of 4 or more and no saved rating. RateAppAction sets
			// rated on this same object and saves it.
			if ((GameState.getTotalRoundsPlayed() > 3)
					&& !rated.rated) {
				final RateBnGroup rate = new RateBnGroup();

				rate.addListener(new RateAppAction(this, rate, rated));

				slidingGroup.addActor(rate);
			}

			// The quest check result arrives in QuestsResultCallback, which may queue a quest
			// dialog on this screen.
			final QuestsResultCallback callback =
					new QuestsResultCallback(this);
			TwiddleGame.playServices.loadQuests(callback);

			// Lifts the side menu above everything added to slidingGroup so far, including the
			// postman, mascot and rate widgets.
			infoPanel.setZIndex(Integer.MAX_VALUE);
		}

		// Shows the invite prompt at most once per stored day. For example, if the stored time is
		// yesterday 10:00 and now is today 12:00, the stored time is earlier, so it is reset to
		// tomorrow 12:00, saved, and the prompt is shown. A stored time still in the future
		// changes nothing.
		if (TwiddleGame.facebook.isLoggedIn()) {
			final NextLifeTime nextTime =
					SaveStore.loadNextInvite();

			boolean shouldAskInvites = false;

			final DateTime now = DateTime.now();

			final Long nextInviteTime = nextTime.nextTime;
			if (nextInviteTime == null ||
					nextInviteTime < now.getMillis()) {
				nextTime.nextTime =
						DateTime.now()
								.withFieldAdded(DurationFieldType.days(), 1).getMillis();

				SaveStore.saveObject(nextTime);

				// A null stored time, as on first run, only records the next time and shows no
				// invite. Zero or negative stored values also skip the prompt.
				if (nextInviteTime != null &&
						nextInviteTime > 0) {
					shouldAskInvites = true;
				}
			}

			if (shouldAskInvites) {
				TwiddleGame.facebook.inviteFriends();
			}
		}

		// Purchase callbacks are reinstalled with this screen's dialog queue on every call.
		TwiddleGame.billing.setListener(
				new PurchaseCallbacks(game, dialogQueue));

		// After a successful redeem the cloud save happens at once, before any dialog is built.
		if (TwiddleGame.giftCode.isValid()) {
			try {
				final Reward reward =
						RewardCodes.redeem(TwiddleGame.giftCode);

				TwiddleGame.cloudSave.save();

				// Stays "NA" for any reward type other than the three listed.
				String dialogText = "NA";
				switch (reward.getType()) {
					case LIVES:
						dialogText =
								"Wohoo! You have just received\n" + reward.amount +
										" lives!"
										+
										" keep checking\nour Twitter and Facebook channels\nfor new gift codes";
						break;

					case COINS:
						dialogText =
								"Wohoo! You have just received\n" + reward.amount +
										" coins!\nkeep checking\nour Twitter and Facebook channels" +
										"\nfor new gift codes";
						break;

					case BOMBNOM:
						dialogText =
								"Wohoo! " +
										"You have received a Bomb Nom" +
										"\nkeep checking our Twitter and" +
										"\nFacebook channels for new gift codes";
						break;
				}

				final com.badlogic.gdx.scenes.scene2d.ui.Button gotItButton;

				gotItButton =
						RewardDialog.createAwesomeButton("Awesome!");
				gotItButton.addListener(new ButtonFeedbackListener(gotItButton));

				final RewardDialogBuilder dialogBuilder =
						new RewardDialogBuilder(
								"Free Gift!",
								dialogText);

				dialogBuilder.isFree = true;
				dialogBuilder.addLeftActor(gotItButton);

				final com.badlogic.gdx.scenes.scene2d.ui.Image rewardIcon;

				// LIVES and BOMBNOM get their own icons. Every other type, including COINS, falls
				// back to the coins icon.
				switch (reward.getType()) {
					case LIVES:
						rewardIcon = TwiddleGame.getGameAssets().createImage(
								"dialogIconLives");
						break;
					case BOMBNOM:
						TwiddleGame.getGameAssets();
						// For BOMBNOM the amount is a creature id, used both for this image and
						// for Creatures.findById below.
						rewardIcon = GameAssets.bombImage(reward.amount);
						break;
					default:
						rewardIcon = TwiddleGame.getGameAssets().createImage(
								"coinsIcon");
				}

				dialogBuilder.rewardIcon = rewardIcon;

				dialogQueue.enqueue(dialogBuilder.build());

				// A bomb reward queues a second dialog after the first, showing the species with a
				// share button wired to ShareBombNomAction.
				if (reward.getType() == RewardType.BOMBNOM) {
					final Species species =
							Creatures.findById(reward.amount);

					com.badlogic.gdx.scenes.scene2d.ui.Button shareButton =
							TwiddleGame.getGameAssets().createButton(
									"dialogShareFbButton",
									"dialogShareFbButton");
					shareButton.addListener(new ShareBombNomAction(this, species));

					final RewardDialogBuilder nomDialog =
							new RewardDialogBuilder(
									"You now own this Bomb Nom!",
									"Wowsers! You have just added another\n"
											+ "bomb nom to your collection!" +
											"\nBefore taking it into action" +
											"\nwhy not let your friends know?!");

					TwiddleGame.getGameAssets();
					final com.badlogic.gdx.scenes.scene2d.ui.Image nomImage =
							GameAssets.bombImage(species.id);
					nomDialog.rewardIcon = nomImage;

					nomDialog.addLeftActor(shareButton);

					dialogQueue.enqueue(nomDialog.build());
				}
			} catch (final ExpiredException ex) {
				// Expired and already-claimed codes each get their own message.
				dialogQueue.enqueue(
						MessageDialogs.createMessageDialog(
								"Oops!",
								"looks like this gift has expired!"
										+ "\nKeep checking our Twitter"
										+ "\nand Facebook channels"
										+ "\nfor new gift codes!"));
			} catch (AlreadyClaimedException ex) {
				dialogQueue.enqueue(
						MessageDialogs.createMessageDialog(
								"Oops!",
								"looks like this gift has already"
										+ "\nbeen claimed!"
										+ " Keep checking our Twitter"
										+ "\nand Facebook channels"
										+ "\nfor new gift codes!"));
			} catch (Throwable throwable) {
				// Any other failure gets this generic dialog. That covers redeem, the cloud save
				// and dialog building. A failure after the first dialog is queued leaves that
				// dialog queued and adds this one.
				dialogQueue.enqueue(
						MessageDialogs.createMessageDialog(
								"Gift Unavailable",
								"Sorry this gift\ncannot be claimed"));
			}
		}

		// Marks the postbox new only when messages exist and giftPending is set.
		if (inbox.hasMessages() && giftPending) {
			hud.markPostboxNew();
		}

		showGiftButton();

		try {
			// Pending purchases are consumed on each call. A ListenerException is caught so setup
			// still reaches the banner.
			TwiddleGame.billing.consumePending();
		} catch (final ListenerException ignore) {
			final Analytics listener =
					TwiddleGame.analytics;
		}

		// setupScreen turns the banner on at its end. hide turns it off when the screen goes away.
		TwiddleGame.adService.setShown(
				AdPlacement.BANNER, true);
	}

	@Override
	protected final void updateStage(final float delta) {
		super.updateStage(delta);

		if (hud != null) {
			hud.setCoins("" + GameState.getTotalCurrency());
			hud.setLives(GameState.getLives());

			// Once the queue is empty, the postbox gets a plain postbox drawable and needsLayout
			// is cleared. That stops the swap repeating every frame.
			if (!inbox.hasMessages()
					&& hud.postbox.needsLayout) {
				final com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable drawable =
						new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(TwiddleGame.getGameAssets().homeScreenRegion(
								"postbox"));

				hud.postbox.setDrawable(drawable);

				hud.postbox.needsLayout = false;
			}

			// Below 8 lives the countdown shows, and a due life is claimed, displayed and saved to
			// the cloud in the same frame. For example, at 7 lives with a claimable life the
			// display shows 8 at once. At 8 or more the timer reads MAX.
			if (GameState.getLives() < 8) {
				hud.setTimer(GameState.getTimeRemainingText());

				if (Prizes.isLifeClaimable()) {
					Prizes.claimLife();

					hud.setLives(GameState.getLives());
					TwiddleGame.cloudSave.save();
				}
			} else {
				hud.setTimer("MAX");
			}
		}
	}

	@Override
	public final void hide() {
		super.hide();

		TwiddleGame.adService.setShown(
						AdPlacement.BANNER, false);
	}

	@Override
	public final Map getAssetTypes() {
		final Map assets = super.getAssetTypes();

		assets.putAll(ThrobberOverlay.TEXTURE_TYPES);

		assets.putAll(HomeScene.assetTypes);

		assets.put("ui/highresbns1.png", com.badlogic.gdx.graphics.Texture.class);
		assets.put("ui/highresbns2.png", com.badlogic.gdx.graphics.Texture.class);
		assets.put("ui/highresbns3.png", com.badlogic.gdx.graphics.Texture.class);
		assets.put("ui/vsLine.png", com.badlogic.gdx.graphics.Texture.class);
		assets.put("ui/vsSymbol.png", com.badlogic.gdx.graphics.Texture.class);
		assets.put("ui/homescreen/homescreen0.txt", com.badlogic.gdx.graphics.g2d.TextureAtlas.class);
		assets.put("ui/homescreen/homescreen1.txt", com.badlogic.gdx.graphics.g2d.TextureAtlas.class);
		assets.put("nombombs.txt", com.badlogic.gdx.graphics.g2d.TextureAtlas.class);

		return assets;
	}

	@Override
	protected final void initialize() {
		// 2544 = 1920 + 624. The -624 below is the value toggleDrawer compares slidingGroup.x with.
		slidingGroup.setSize(2544.0F, 1080.0F);
		slidingGroup.setPosition(-624, 0);
		stage.addActor(slidingGroup);

		// The background sits at 624 like the HUD. It is created before setupScreen because
		// HomeHud takes it.
		background = new HomeScene();
		background.setPosition(624, 0);
		slidingGroup.addActor(background);

		// Setup comes before enableInput, so the stage takes input only once all widgets and
		// listeners exist.
		setupScreen();

		enableInput();

		TwiddleGame.getAudio().playMusic(
				"audio/runamokloop96k.mp3");
	}
}
