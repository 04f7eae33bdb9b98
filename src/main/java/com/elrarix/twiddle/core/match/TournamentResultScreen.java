/*
 * Chooses between two paths in its constructor. For a type 1 match in a final round it plays the
 * crowd sound, requests the newspaper texture and, in initialize, builds a spinning newspaper with
 * the player's mirrored bomb before revealing back and share buttons. For any other match it
 * queues a switch straight to a LoadingScreen that wraps a ResultScreen, which is built in both
 * cases. dispose unloads the newspaper only on the final path.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;

import java.util.Map;

/**
 * Shows the match result. After a tournament final it first shows a
 * newspaper page with back and share buttons.
 *
 */
public final class TournamentResultScreen extends com.elrarix.twiddle.core.startup.ActionScreen
{
	/**
	 * Set only on the final path and left null otherwise; hidden until the intro animation ends.
	 */
	com.badlogic.gdx.scenes.scene2d.ui.Button shareButton;
	com.badlogic.gdx.scenes.scene2d.ui.Image backButton;
	/**
	 * Holds the newspaper and the bomb so they scale and spin together around the group's centre.
	 */
	final com.badlogic.gdx.scenes.scene2d.Group layout = new com.badlogic.gdx.scenes.scene2d.Group();
	/**
	 * Used only to measure the Share label so it can be centred on its button.
	 */
	private final com.badlogic.gdx.graphics.g2d.GlyphLayout batch = new com.badlogic.gdx.graphics.g2d.GlyphLayout();
	private final boolean tournamentMode;
	final com.elrarix.twiddle.core.startup.BaseScreen resultPanel;
	/**
	 * Anchor for the share button: its right edge lands at x 1848 and its bottom at y 54, so a
	 * button 300 wide sits at x 1548.
	 */
	private static final com.badlogic.gdx.math.Vector2 headerSize =
	new com.badlogic.gdx.math.Vector2(1848.0F, 54.0F);
	public TournamentResultScreen(final TwiddleGame game,
	final ResultInfo result,
	final com.elrarix.bombnom.model.game.Player opponent,
	final int matchType,
	final int opponentId)
	{
		super(game);
		final com.elrarix.twiddle.core.board.Round round = GameState.getRoundInfo();
		// For example, matchType 1 in a final round gives true; matchType 1 in an earlier round,
		// or any other type, gives false.
		tournamentMode = matchType == 1 && round.isFinal();
		resultPanel = new com.elrarix.twiddle.core.startup.LoadingScreen(game,
		new ResultScreen(game, result, opponent, matchType, opponentId));
		// The crowd sound plays only for the final; other matches switch straight to the
		// result panel.
		if (tournamentMode)
		TwiddleGame.getAudio().playSound("audio/audiencestartmatch.mp3");
		else
			stage.addAction(ActionFactory.createScreenSwitchAction(resultPanel));
	}
	@Override
	public final void dispose()
	{
		super.dispose();
		// Unloads the newspaper only in tournament mode, matching the conditional load in
		// getAssetTypes.
		if (tournamentMode)
		{
			TwiddleGame.getGameAssets().unload("ui/tournament/newspaper.png");
		}
	}
	@Override
	public final Map<String,Class<?>> getAssetTypes()
	{
		final Map<String,Class<?>> options = super.getAssetTypes();
		options.put("ui/homescreen/homescreen0.txt", TextureAtlas.class);
		options.put("ui/homescreen/homescreen1.txt", TextureAtlas.class);
		options.put("nombombs.txt", TextureAtlas.class);
		options.put("ui/common/bgUI.png", Texture.class);
		options.put("ui/highresbns1.png", Texture.class);
		options.put("ui/highresbns2.png", Texture.class);
		options.put("ui/highresbns3.png", Texture.class);
		if (tournamentMode)
		options.put("ui/tournament/newspaper.png", Texture.class);
		return options;
	}
	@Override
	protected final void initialize()
	{
		// On the non-final path nothing is added here; the switch queued in the constructor moves
		// the game on.
		if (tournamentMode)
		{
			final com.badlogic.gdx.scenes.scene2d.Actor bg =
			TwiddleGame.getGameAssets().createImage(
			"ui/common/bgUI.png", Scaling.stretch
			);
			stage.addActor(bg);
			backButton = TwiddleGame.getGameAssets().createImage("backButton");
			backButton.visible = false;
			backButton.addListener(new ButtonFeedbackListener(backButton));
			backButton.addListener(new SplashFadeInit(this));
			backButton.setOrigin(0.0F, 0.0F);
			stage.addActor(backButton);
			final com.badlogic.gdx.scenes.scene2d.ui.ImageButton shareNode =
			TwiddleGame.getGameAssets().createButton("buttonShare", "buttonShare");
			TwiddleGame.getGameAssets();
			final com.badlogic.gdx.scenes.scene2d.ui.Label label =
			GameAssets.brownLabel(
			48, "Share"
			);
			// Centring by measured size: a 300 by 120 button with text measuring 140 by 40 puts
			// the label at (80, 40).
			batch.setText(TwiddleGame.fontRegistry.getFont(48), label.text);
			label.setPosition(
			shareNode.width/2.0F - batch.width/2.0F,
			shareNode.height/2.0F - batch.height/2.0F
			);
			shareNode.addActor(label);
			shareButton = shareNode;
			shareButton.visible = false;
			shareButton.addListener(new ButtonFeedbackListener(shareButton));
			shareButton.addListener(new ResultRevealStep(this));
			shareButton.setPosition(headerSize.x - shareButton.width, headerSize.y);
			stage.addActor(shareButton);
			final com.badlogic.gdx.scenes.scene2d.Actor title = TwiddleGame.getGameAssets().createImage("ui/tournament/newspaper.png", Scaling.none);
			TwiddleGame.getGameAssets();
			final com.badlogic.gdx.graphics.g2d.TextureRegion bomb = GameAssets.highResBombImage(GameState.getCurrentItem().id.intValue());
			bomb.flip(true, false);
			final com.badlogic.gdx.scenes.scene2d.ui.Image bombNode = new com.badlogic.gdx.scenes.scene2d.ui.Image(bomb);
			bombNode.setSize(256.0F, 256.0F);
			bombNode.setPosition(990.0F, 240.0F);
			bombNode.setRotation(25.0F);
			// The newspaper group ignores touches; only the back and share buttons, which are kept
			// outside this group, react to taps.
			layout.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
			layout.setSize(title.width, title.height);
			layout.setOrigin(title.width/2.0F, title.height/2.0F);
			// Starting at scale zero keeps the page invisible until the animation grows it.
			layout.setScale(0.0F);
			layout.addActor(title);
			layout.addActor(bombNode);
			// Ten full turns in one second while scaling to full size; only after both finish do
			// the back and share buttons become visible.
			layout.addAction(Actions.sequence(
			Actions.parallel(Actions.rotateBy(3600.0F, 1.0F, null),
			Actions.scaleTo(1.0F, 1.0F, 1.0F, null)
			),
			Actions.addAction(Actions.visible(true), backButton),
			Actions.addAction(Actions.visible(true), shareButton)
			));
			stage.addActor(layout);
			// Sending layout and then bg to index 0 leaves the order bg, layout, back, share, so
			// the buttons draw above the newspaper.
			layout.setZIndex(0);
			bg.setZIndex(0);
			Gdx.input.setInputProcessor(stage);
		}
	}
}
