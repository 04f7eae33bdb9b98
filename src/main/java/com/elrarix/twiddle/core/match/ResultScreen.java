/*
 * Post-match result screen: the constructor applies rewards and bookkeeping at once, and
 * initialize later builds the stage from what it computed. The constructor sums XP and coins for a
 * tournament win, for each unlock and for a non-tournament match. It also advances or resets the
 * round, detects a level change, credits coins as gems, reports analytics and play-service stats,
 * and saves to the cloud. initialize reads the xp, coins, rewardGranted and rewardLevel fields set
 * there. Ad choice depends on a static counter shared by every instance.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.bombnom.model.game.Player;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.AdPlacement;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.LevelCurve;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.board.Round;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.startup.ActionScreen;
import com.elrarix.twiddle.core.startup.ThrobberOverlay;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.TextureActor;
import com.elrarix.twiddle.core.popup.BaseDialog;
import com.elrarix.twiddle.core.popup.SlowSpinWheelScreen;
import com.elrarix.twiddle.core.ui.flow.popup.LevelUpPopup;

import java.util.Map;

public final class ResultScreen extends ActionScreen {

	// Counts how often this screen was shown.
	public static int screenCount = 0;
	
	/**
	 * The x values apply when the round is not the final one; the final round uses the tournament
	 * offsets' x instead, with only two buttons, and every button takes y 108 from the single
	 * offsets.
	 */
	private static final Vector2 homeSingleOffset = new Vector2(144f, 108f);
	private static final Vector2 shareSingleOffset = new Vector2(720f, 108f);
	private static final Vector2 nextOffset = new Vector2(1236f, 108f);
	
	private static final Vector2 homeTournamentOffset = new Vector2(300f, 108f);
	private static final Vector2 shareTournamentOffset = new Vector2(1068f, 108f);
	
	com.badlogic.gdx.scenes.scene2d.ui.Button playNextButton;
	com.badlogic.gdx.scenes.scene2d.ui.Button homeButton;
	
	/**
	 * Both start at 0, are summed by the constructor and drawn as labels by initialize; only coins
	 * is passed on, to GameState.addGems.
	 */
	private int xp = 0;
	private int coins = 0;
	
	/**
	 * Set when the LevelCurve level differs before and after the constructor's GameState updates;
	 * rewardLevel then holds the new level for the level-up popup.
	 */
	private boolean rewardGranted = false;
	private int rewardLevel = 0;
	
	/**
	 * Shared for measuring label text; each setText overwrites the last measurement, so width and
	 * height must be read right after the call that set them.
	 */
	private final GlyphLayout glyphLayout = new GlyphLayout();
	
	private final Player opponentInfo;
	private final Species match;
	private final Round tournament;
	private final boolean isTournament;
	private final boolean isFinalRound;

	/**
	 * matchType 1 means a won tournament round; any other value is handled as a plain match.
	 * Example: matchType 1 with 2 unlocks gives xp 100 + 200 = 300 and coins 200 + 200 = 400,
	 * while matchType 0 with 0 unlocks gives xp 10 and coins 0.
	 */
	public ResultScreen(final TwiddleGame game, final ResultInfo result, final Player opponentInfo, final int matchType, final int unlocks) {
		super(game);
		
		this.opponentInfo = opponentInfo;
		this.match = GameState.getCurrentSpecies();
		this.tournament = GameState.getRoundInfo();
		
		this.isTournament = matchType == 1;
		// Short-circuit keeps tournament.isFinal from being called unless matchType is 1.
		this.isFinalRound = isTournament && tournament.isFinal();
		
		// Level before the rewards, to detect a level-up.
		final int oldGemLevel = LevelCurve.levelForCoins(GameState.getXp().longValue());
		
		if (matchType == 1) {
			GameState.advanceRound();
			
			// Bonus for a won match.
			xp += 100;
			coins += 200;
		}
		else {
			GameState.resetRound();
		}

		// Every unlock grants a reward.
		for (int index = 0; index < unlocks; index++) {
			GameState.incrementKills();

			xp += 100;
			coins += 100;
		}

		if (!isTournament) {
			GameState.addBonusPoints();
			xp += 10;
		}

		// Taken after the GameState calls above, so any change they make to the stored XP shows up
		// as a level difference.
		final int newGemLevel = LevelCurve.levelForCoins(GameState.getXp().longValue());

		if (oldGemLevel != newGemLevel) {
			rewardGranted = true;
			rewardLevel = newGemLevel;
		}

		GameState.addGems(coins);

		if (rewardGranted) {
			TwiddleGame.analytics.onLevelChanged(newGemLevel);
		}

		// A tournament match counts a round win, and the final round also counts a tournament win
		// on both analytics and play services.
		if (isTournament) {
			TwiddleGame.analytics.onRoundWon(this.tournament);
			TwiddleGame.playServices.countRoundWon();

			if (isFinalRound) {
				TwiddleGame.analytics.onTournamentWon();
				TwiddleGame.playServices.countTournamentWon();
			}
		}

		// These stats are reported for every match type; countKills gets the unlock count, and
		// countBombsLaid gets the raw bombsLaid, which may be zero.
		TwiddleGame.playServices.countKills(unlocks);

		TwiddleGame.playServices.countBombsLaid(result.bombsLaid);
		TwiddleGame.playServices.countRoundPlayed();

		TwiddleGame.playServices.unlockAchievements(result, tournament, isTournament, unlocks);
		TwiddleGame.playServices.submitScores();
		
		// The cloud save runs after all the GameState changes above, so it is called with the
		// updated round, kills and gems already applied.
		TwiddleGame.cloudSave.save();

		TwiddleGame.analytics.onMatchEnded(result, result.singlePlayer, isTournament, unlocks > 0);
	}
	
	/**
	 * Builds an image button using the same drawable for both states and centres a tinted 48-size
	 * label on it; the measuring font size must match the label's for the centring to hold.
	 */
	private com.badlogic.gdx.scenes.scene2d.ui.Button createButton(final String title, final String background) {
		final ImageButton button = TwiddleGame.getGameAssets().createButton(background, background);
		
		TwiddleGame.getGameAssets();
		final Label label = GameAssets.tintedLabel(48, title);
		glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), label.text);
		label.setPosition(button.width / 2 - glyphLayout.width / 2, button.height / 2 - glyphLayout.height / 2);
		
		button.addActor(label);
		return button;
	}
	
	/**
	 * Runs every frame: it lets quest rewards feed the dialog queue and keeps the banner ad hidden
	 * while this screen is active.
	 */
	@Override
	protected final void updateStage(final float delta) {
		super.updateStage(delta);
		
		TwiddleGame.questRewards.handle(dialogQueue);
		TwiddleGame.adService.setShown(AdPlacement.BANNER, false);
	}

	/**
	 * Adds the throbber textures, the atlases and the textures this screen loads to the set from
	 * the base screen.
	 */
	@Override
	public final Map getAssetTypes() {
		final Map assets = super.getAssetTypes();
		assets.putAll(ThrobberOverlay.TEXTURE_TYPES);

		assets.put("ui/homescreen/homescreen0.txt", TextureAtlas.class);
		assets.put("ui/homescreen/homescreen1.txt", TextureAtlas.class);
		assets.put("nombombs.txt", TextureAtlas.class);

		assets.put("ui/common/bgUI.png", Texture.class);
		assets.put("ui/highresbns1.png", Texture.class);
		assets.put("ui/highresbns2.png", Texture.class);
		assets.put("ui/highresbns3.png", Texture.class);
		assets.put("ui/fbwatermark.png", Texture.class);

		return assets;
	}
	
	@Override
	protected final void initialize() {
		TwiddleGame.adService.setShown(AdPlacement.BANNER, false);

		// Background.
		final Image bg = TwiddleGame.getGameAssets().createImage("ui/common/bgUI.png", Scaling.stretch);
		stage.addActor(bg);
		
		// Home.
		homeButton = createButton(isFinalRound ? "Home" : "Leave Tournament", "buttonBottom");
		homeButton.addListener(new ButtonFeedbackListener(homeButton));
		homeButton.addListener(new ExitToMenuStep(this));
		// The final round takes the tournament x because no Play Next button is added then.
		homeButton.setPosition(isFinalRound ? homeTournamentOffset.x : homeSingleOffset.x, homeSingleOffset.y);
		stage.addActor(homeButton);
		
		// Share.
		final com.badlogic.gdx.scenes.scene2d.ui.Button shareButton = isFinalRound ? createButton("Share", "buttonBottom") : createButton("Share", "buttonShare");
		shareButton.addListener(new ButtonFeedbackListener(shareButton));
		shareButton.addListener(new WatermarkFadeStep(this, shareButton));
		shareButton.setPosition(isFinalRound ? shareTournamentOffset.x : shareSingleOffset.x, shareSingleOffset.y);
		stage.addActor(shareButton);
		
		// Play Next Match.
		if (!isFinalRound) {
			playNextButton = createButton("Play Next Match", "buttonBottom");
			playNextButton.addListener(new ButtonFeedbackListener(playNextButton));
			playNextButton.addListener(new ChooseStartStep(this));
			playNextButton.setPosition(nextOffset.x, nextOffset.y);
			stage.addActor(playNextButton);
		}
		
		// Result panel.
		final Group resultPanel = new Group();
		
		// The group takes the background's size, 1632 by 204, and is later placed at (144, 828),
		// so its children's positions are relative to that corner.
		final TextureActor panelBackground = BaseDialog.createBackground();
		panelBackground.setSize(1632f, 204f);
		resultPanel.addActor(panelBackground);
		resultPanel.setSize(panelBackground.width, panelBackground.height);

		TwiddleGame.getGameAssets();
		// Tournament final shows the tournament message, other rounds show index + 1 (index 0
		// reads "Round 1"), and a non-tournament match reads "You lost!".
		final Label top = GameAssets.fontLabel(60, isTournament ? tournament.isFinal() ? "You Won The TOURNAMENT!!!!!!!!" : "You Won Round " + (tournament.index + 1) + "!" : "You lost!");
		top.setPosition(84f, 96f);
		resultPanel.addActor(top);

		TwiddleGame.getGameAssets();
		// The subtitle picks dominate, praise or insult from RoundMessages for the final round,
		// other tournament rounds and plain matches respectively.
		final Label bottom = GameAssets.fontLabel(36, isTournament ? isFinalRound ? RoundMessages.dominate(GameState.getCurrentItem().name) : RoundMessages.praise(GameState.getCurrentItem().name) : RoundMessages.insult(GameState.getCurrentItem().name));
		bottom.setPosition(84f, 48f);
		resultPanel.addActor(bottom);
		
		final Image xpIcon = TwiddleGame.getGameAssets().createImage("xpIcon");
		xpIcon.setPosition(1188f, 72f);
		resultPanel.addActor(xpIcon);
		
		TwiddleGame.getGameAssets();
		final Label xpLabel = GameAssets.fontLabel(36, xp + "");
		glyphLayout.setText(TwiddleGame.fontRegistry.getFont(36), xpLabel.text);
		// Centres the text on the icon's middle, less a 6-unit nudge; e.g. a 48-high icon with
		// 30-high text gives 24 + 72 - 15 - 6 = 75.
		xpLabel.setPosition(xpIcon.x + xpIcon.width, (xpIcon.height / 2 + 72f) - glyphLayout.height / 2f - 6f);
		resultPanel.addActor(xpLabel);
		
		final Image coinsIcon = TwiddleGame.getGameAssets().createImage("coinsIcon");
		coinsIcon.setPosition(1404f, 72f);
		resultPanel.addActor(coinsIcon);
		
		TwiddleGame.getGameAssets();
		final Label coinsLabel = GameAssets.fontLabel(36, coins + "");
		glyphLayout.setText(TwiddleGame.fontRegistry.getFont(36), coinsLabel.text);
		coinsLabel.setPosition(coinsIcon.x + coinsIcon.width, (coinsIcon.height / 2 + 72f) - glyphLayout.height / 2f - 6f);
		resultPanel.addActor(coinsLabel);
		
		resultPanel.setPosition(144f, 828f);
		
		stage.addActor(resultPanel);
		
		final Image vs = TwiddleGame.getGameAssets().createImage("vsSign");
		vs.setPosition(852f, 494f);
		stage.addActor(vs);
		
		// Take the first bomb.
		TwiddleGame.getGameAssets();
		final TextureRegion leftBombImage = GameAssets.highResBombImage(match.id);
		leftBombImage.flip(true, false);
		final Image leftBomb = new Image(leftBombImage);
		leftBomb.setSize(256f, 256f);
		// Centred on x 588; y is 368 plus half the size, so a 256 image starts at 496, above the
		// name at 408 and the item line at 368.
		leftBomb.setPosition(588f - leftBomb.width / 2, 368f + leftBomb.height / 2);
		
		// The player's name.
		TwiddleGame.getGameAssets();
		final Label leftBombName = GameAssets.fontLabel(36, TwiddleGame.playGames.getPlayerName(), GameAssets.TEAL);
		glyphLayout.setText(TwiddleGame.fontRegistry.getFont(36), leftBombName.text);
		leftBombName.setPosition(588f - glyphLayout.width / 2, 408f);
		
		TwiddleGame.getGameAssets();
		final Label leftBombProfession = GameAssets.fontLabel(24, "Playing with " + GameState.getCurrentItem().name, GameAssets.TEAL);
		glyphLayout.setText(TwiddleGame.fontRegistry.getFont(24), leftBombProfession.text);
		leftBombProfession.setPosition(588f - glyphLayout.width / 2, 368f);
		
		stage.addActor(leftBomb);
		stage.addActor(leftBombName);
		stage.addActor(leftBombProfession);
		
		// With no opponent info, only the player's side is drawn opposite the vs sign.
		if (opponentInfo != null ) {
			// Take the second bomb.
			TwiddleGame.getGameAssets();
			final Image rightBomb = GameAssets.bombImage(opponentInfo.character);
			rightBomb.setSize(256f, 256f);
			// Mirrors the left side around x 1355 with the same vertical layout.
			rightBomb.setPosition(1355f - rightBomb.width / 2, 368f + rightBomb.height / 2);
			
			// Who is the opponent?
			TwiddleGame.getGameAssets();
			final Label rightBombName = GameAssets.fontLabel(36, opponentInfo.playerName, GameAssets.TEAL);
			glyphLayout.setText(TwiddleGame.fontRegistry.getFont(36), rightBombName.text);
			rightBombName.setPosition(1355f - glyphLayout.width / 2, 408f);
			
			TwiddleGame.getGameAssets();
			final Label rightBombProfession = GameAssets.fontLabel(24, "Playing with " + opponentInfo.name, GameAssets.TEAL);
			glyphLayout.setText(TwiddleGame.fontRegistry.getFont(24), rightBombProfession.text);
			rightBombProfession.setPosition(1355f - glyphLayout.width / 2, 368f);
			
			stage.addActor(rightBomb);
			stage.addActor(rightBombName);
			stage.addActor(rightBombProfession);
		}

		// Queued before the spin wheel below.
		if (rewardGranted) {
			dialogQueue.enqueue(LevelUpPopup.levelUp(rewardLevel));
		}

		if (isTournament) {
			TwiddleGame.getAudio().playSound("audio/gameoverwinanddialogsrewards.mp3");
		}
		else {
			TwiddleGame.getAudio().playSound("audio/gameoverlose.mp3");
		}
		
		// The final round queues the spin wheel and no ad. Otherwise, while GameState.isUnlocked
		// is false, showings 0, 3, 6 and so on (counted before the increment) get the first
		// interstitial after 0.25 s, and the rest get the second.
		if (isFinalRound) {
			dialogQueue.enqueue(new SlowSpinWheelScreen(game, dialogQueue));
		}
		else if (!GameState.isUnlocked()) {
			if (screenCount++ % 3 == 0) {
				stage.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.25f, new ShowBannerAction(this)));
			} else {
				stage.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.25f, new ShowAltBannerAction(this)));
			}
		}

		// Input is handed to the stage only after all actors and actions are in place.
		Gdx.input.setInputProcessor(stage);
	}
}
