/*
 * Builds the play-mode menu as a full-screen dialog: a centred panel with a header, a close
 * hot-spot and three game-type tiles for solo play, a random opponent and a friend battle. Each
 * tile gets press feedback, closeListener to run exitSequence and remove the menu, and a listener
 * that enqueues a MatchDialog on screenManager; the game, stage and screenManager fields are there
 * for those listeners to read. The backdrop and close area use playListener instead, which hides
 * and removes the menu and marks the first interstitial ad as shown.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.game.flow.DialogQueue;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.actions.TextureActor;

public final class PlayMenuScreen extends BaseDialog {
	private final Group panel = new Group();
	private final DeferredActionListener playListener = new PlayGameClickListener(this);
	private final DeferredActionListener closeListener;
	final DialogQueue screenManager;
	final TwiddleGame game;
	final com.badlogic.gdx.scenes.scene2d.Stage stage;

	public PlayMenuScreen(TwiddleGame game, DialogQueue screenManager, com.badlogic.gdx.scenes.scene2d.Stage stage) {
		// A single closeListener instance is added to all three tiles.
		this.closeListener = new ClosePanelClickListener(this);
		this.screenManager = screenManager;
		this.game = game;
		this.stage = stage;
		this.setSize(1920, 1080);
		this.setPosition(-1920, 0);
		final Actor backlightingListener = new Actor();
		backlightingListener.setSize(1920, 1080);
		// The backdrop gets playListener rather than closeListener, so a tap outside the panel
		// runs hideSequence and sets the FIRST_INTERSTITIAL flag, not exitSequence.
		backlightingListener.addListener(this.playListener);
		this.addActor(backlightingListener);

		this.addActor(this.panel);

		final TextureActor bg = new TextureActor(TwiddleGame.getGameAssets().homeScreenRegion("dialogClose9patch"), 135, 135);
		// panel reads this size next: 1524 - 42 gives a 1482 by 816 panel at x 960 - 741 = 219, y
		// 540 - 408 = 132.
		bg.setSize(1524, 816);

		// The size is set before the position line reads width and height. 960 and 540 are half of the
		// 1920 by 1080 dialog.
		this.panel.setSize(bg.width - 42, bg.height);
		this.panel.setPosition(960 - this.panel.width / 2, 540 - this.panel.height / 2);

		this.addToPanel(bg);

		final Actor closeArea = new Actor();
		// These are panel-local coordinates, near the top-right of the 1482 by 816 panel.
		closeArea.setPosition(1410, 702);
		closeArea.setSize(120, 120);
		closeArea.addListener(this.playListener);
		this.addToPanel(closeArea);

		TwiddleGame.getGameAssets();
		final Label header = GameAssets.brownLabel(60, "Play Game");
		header.setPosition(84, 648);
		this.addToPanel(header);

		final Group soloGameGroup = new Group();
		final Actor soloBg = TwiddleGame.getGameAssets().createImage("dialogPanelGameType");

		TwiddleGame.getGameAssets();
		final Image bombImage = GameAssets.bombImage(1);
		bombImage.setPosition(96, 228);

		final Button soloLabel = RewardDialog.createSmallButton("Play Solo");
		soloLabel.setPosition(0F, 12);

		// The tile's bounds come from its background image, which is added first so the icon and
		// label draw over it.
		soloGameGroup.setSize(soloBg.width, soloBg.height);
		soloGameGroup.setPosition(84, 72);
		// The order is feedback, then closeListener, then the match listener; scene2d notifies
		// listeners in the order they were added.
		soloGameGroup.addListener(new ButtonFeedbackListener(soloLabel));
		soloGameGroup.addListener(this.closeListener);
		soloGameGroup.addListener(new SoloGameClickListener(this));

		soloGameGroup.addActor(soloBg);
		soloGameGroup.addActor(bombImage);
		soloGameGroup.addActor(soloLabel);
		this.addToPanel(soloGameGroup);

		final Group randomGameGroup = new Group();
		final Actor randomBg = TwiddleGame.getGameAssets().createImage("dialogPanelGameType");

		final Image globeImage = TwiddleGame.getGameAssets().createImage("planetIcon");
		globeImage.setPosition(96, 228);

		final Button randomLabel = RewardDialog.createSmallButton("Find Opponent");
		randomLabel.setPosition(0F, 12);

		randomGameGroup.setSize(randomBg.width, randomBg.height);
		// The tiles step 444 along x (84, 528, 972) and share y 72.
		randomGameGroup.setPosition(528, 72);
		randomGameGroup.addListener(new ButtonFeedbackListener(randomLabel));
		randomGameGroup.addListener(this.closeListener);
		randomGameGroup.addListener(new FindOpponentClickListener(this));

		randomGameGroup.addActor(randomBg);
		randomGameGroup.addActor(globeImage);
		randomGameGroup.addActor(randomLabel);
		this.addToPanel(randomGameGroup);

		final Group p2GameGroup = new Group();
		final Actor p2Bg = TwiddleGame.getGameAssets().createImage("dialogPanelGameType");

		final Image gPlusImage = TwiddleGame.getGameAssets().createImage("gplusIcon");
		gPlusImage.setPosition(72, 228);

		final Button p2Label = RewardDialog.createSmallButton("Battle Friend");
		p2Label.setPosition(0F, 12);

		p2GameGroup.setSize(p2Bg.width, p2Bg.height);
		p2GameGroup.setPosition(972, 72);
		// Unlike the other two tiles, this tile adds its match listener first, so it is notified
		// before the feedback and closeListener.
		p2GameGroup.addListener(new BattleFriendClickListener(this));
		p2GameGroup.addListener(new ButtonFeedbackListener(p2Label));
		p2GameGroup.addListener(this.closeListener);

		p2GameGroup.addActor(p2Bg);
		p2GameGroup.addActor(gPlusImage);
		p2GameGroup.addActor(p2Label);
		this.addToPanel(p2GameGroup);

		this.addAction(this.showSequence());
	}

	/**
	 * Children added here use panel-local coordinates, which every position given before this call
	 * relies on.
	 */
	private void addToPanel(final Actor e) {
		this.panel.addActor(e);
	}
}
