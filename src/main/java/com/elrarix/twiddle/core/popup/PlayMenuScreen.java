package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.b.a_2;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.b.m;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.e;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.game.flow.DialogQueue;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.actions.TextureActor;

public final class PlayMenuScreen extends BaseDialog {
	private final e panel = new e();
	/**
	 * playListener is attached to both the backdrop and the close area.
	 */
	private final DeferredActionListener playListener = new PlayGameClickListener(this);
	private final DeferredActionListener closeListener;
	final DialogQueue screenManager;
	final TwiddleGame game;
	final com.badlogic.gdx.h.a.j stage;

	public PlayMenuScreen(TwiddleGame game, DialogQueue screenManager, com.badlogic.gdx.h.a.j stage) {
		// closeListener goes on all three game tiles, alongside each tile's own listener.
		this.closeListener = new ClosePanelClickListener(this);
		this.screenManager = screenManager;
		this.game = game;
		this.stage = stage;
		this.c(1920, 1080);
		this.a(-1920, 0);
		final b_2 backlightingListener = new b_2();
		backlightingListener.c(1920, 1080);
		backlightingListener.a(this.playListener);
		this.b(backlightingListener);

		this.b(this.panel);

		final TextureActor bg = new TextureActor(TwiddleGame.getGameAssets().getHomeRegion("dialogClose9patch"), 135, 135);
		bg.c(1524, 816);

		// The size is set before the position line reads k and l_2. 960 and 540 are half of the
		// 1920 by 1080 dialog.
		this.panel.c(bg.k - 42, bg.l_2);
		this.panel.a(960 - this.panel.k / 2, 540 - this.panel.l_2 / 2);

		this.addToPanel(bg);

		final b_2 closeArea = new b_2();
		closeArea.a(1410, 702);
		closeArea.c(120, 120);
		closeArea.a(this.playListener);
		this.addToPanel(closeArea);

		TwiddleGame.getGameAssets();
		final m header = GameAssets.fontLabel2(60, "Play Game");
		header.a(84, 648);
		this.addToPanel(header);

		final e soloGameGroup = new e();
		final b_2 soloBg = TwiddleGame.getGameAssets().createImage("dialogPanelGameType");

		TwiddleGame.getGameAssets();
		final j bombImage = GameAssets.bombImage(1);
		bombImage.a(96, 228);

		final a_2 soloLabel = RewardDialog.createSmallButton("Play Solo");
		soloLabel.a(0F, 12);

		// Each tile takes its size from its background image.
		soloGameGroup.c(soloBg.k, soloBg.l_2);
		// The three tiles share y = 72 and step 444 in x: 84, 528, 972.
		soloGameGroup.a(84, 72);
		soloGameGroup.a(new ButtonFeedbackListener(soloLabel));
		soloGameGroup.a(this.closeListener);
		soloGameGroup.a(new SoloGameClickListener(this));

		soloGameGroup.b(soloBg);
		soloGameGroup.b(bombImage);
		soloGameGroup.b(soloLabel);
		this.addToPanel(soloGameGroup);

		final e randomGameGroup = new e();
		final b_2 randomBg = TwiddleGame.getGameAssets().createImage("dialogPanelGameType");

		final j globeImage = TwiddleGame.getGameAssets().createImage("planetIcon");
		globeImage.a(96, 228);

		final a_2 randomLabel = RewardDialog.createSmallButton("Find Opponent");
		randomLabel.a(0F, 12);

		randomGameGroup.c(randomBg.k, randomBg.l_2);
		randomGameGroup.a(528, 72);
		randomGameGroup.a(new ButtonFeedbackListener(randomLabel));
		randomGameGroup.a(this.closeListener);
		randomGameGroup.a(new FindOpponentClickListener(this));

		randomGameGroup.b(randomBg);
		randomGameGroup.b(globeImage);
		randomGameGroup.b(randomLabel);
		this.addToPanel(randomGameGroup);

		final e p2GameGroup = new e();
		final b_2 p2Bg = TwiddleGame.getGameAssets().createImage("dialogPanelGameType");

		final j gPlusImage = TwiddleGame.getGameAssets().createImage("gplusIcon");
		gPlusImage.a(72, 228);

		final a_2 p2Label = RewardDialog.createSmallButton("Battle Friend");
		p2Label.a(0F, 12);

		p2GameGroup.c(p2Bg.k, p2Bg.l_2);
		p2GameGroup.a(972, 72);
		// Unlike the other two tiles, the game-specific listener is added before the feedback and
		// close listeners.
		p2GameGroup.a(new BattleFriendClickListener(this));
		p2GameGroup.a(new ButtonFeedbackListener(p2Label));
		p2GameGroup.a(this.closeListener);

		p2GameGroup.b(p2Bg);
		p2GameGroup.b(gPlusImage);
		p2GameGroup.b(p2Label);
		this.addToPanel(p2GameGroup);

		this.a(this.showSequence());
	}

	private void addToPanel(final b_2 e) {
		this.panel.b(e);
	}
}
