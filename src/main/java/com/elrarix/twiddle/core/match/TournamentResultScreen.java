package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.h.a.a.a_2;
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
	com.badlogic.gdx.h.a.b.a_2 shareButton;
	com.badlogic.gdx.h.a.b.j backButton;
	final com.badlogic.gdx.h.a.e layout = new com.badlogic.gdx.h.a.e();
	private final com.badlogic.gdx.graphics.g2d.i batch = new com.badlogic.gdx.graphics.g2d.i();
	private final boolean tournamentMode;
	final com.elrarix.twiddle.core.startup.BaseScreen resultPanel;
	private static final com.badlogic.gdx.math.ai headerSize =
	new com.badlogic.gdx.math.ai(1848.0F, 54.0F);
	public TournamentResultScreen(final TwiddleGame game,
	final ResultInfo result,
	final com.elrarix.bombnom.model.game.Player opponent,
	final int matchType,
	final int opponentId)
	{
		super(game);
		final com.elrarix.twiddle.core.board.Round round = GameState.getRoundInfo();
		// The newspaper page appears only for match type 1 when the round is a final.
		tournamentMode = matchType == 1 && round.isFinal();
		// Built in both modes; only the non-tournament path switches to it here.
		resultPanel = new com.elrarix.twiddle.core.startup.LoadingScreen(game,
		new ResultScreen(game, result, opponent, matchType, opponentId));
		// The crowd sound plays only for the final; other matches switch straight to the
		// result panel.
		if (tournamentMode)
		TwiddleGame.getAudio().playSound("audio/audiencestartmatch.mp3");
		else
			stage.a(ActionFactory.createScreenSwitchAction(resultPanel));
	}
	@Override
	public final void dispose()
	{
		super.dispose();
		// Unloads the newspaper only in tournament mode, matching the conditional load in
		// getOptions.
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
		if (tournamentMode)
		{
			final com.badlogic.gdx.h.a.b_2 bg =
			TwiddleGame.getGameAssets().createImage(
			"ui/common/bgUI.png", Scaling.stretch
			);
			stage.a(bg);
			backButton = TwiddleGame.getGameAssets().createImage("backButton");
			backButton.g_3 = false;
			backButton.a(new ButtonFeedbackListener(backButton));
			backButton.a(new SplashFadeInit(this));
			backButton.d(0.0F, 0.0F);
			stage.a(backButton);
			final com.badlogic.gdx.h.a.b.k shareNode =
			TwiddleGame.getGameAssets().createButton("buttonShare", "buttonShare");
			TwiddleGame.getGameAssets();
			final com.badlogic.gdx.h.a.b.m label =
			GameAssets.createLabel(
			48, "Share"
			);
			batch.a(TwiddleGame.fontRegistry.getFont(48), label.t);
			label.a(
			shareNode.k/2.0F - batch.b_3/2.0F,
			shareNode.l_2/2.0F - batch.c_3/2.0F
			);
			shareNode.b(label);
			shareButton = shareNode;
			shareButton.g_3 = false;
			shareButton.a(new ButtonFeedbackListener(shareButton));
			shareButton.a(new ResultRevealStep(this));
			shareButton.a(headerSize.d - shareButton.k, headerSize.e);
			stage.a(shareButton);
			final com.badlogic.gdx.h.a.b_2 title = TwiddleGame.getGameAssets().createImage("ui/tournament/newspaper.png", Scaling.none);
			TwiddleGame.getGameAssets();
			// Uses the current item's id, so the page shows the player's current bomb.
			final com.badlogic.gdx.graphics.g2d.ao bomb = GameAssets.highResBombImage(GameState.getCurrentItem().id.intValue());
			bomb.a(true, false);
			final com.badlogic.gdx.h.a.b.j bombNode = new com.badlogic.gdx.h.a.b.j(bomb);
			bombNode.c(256.0F, 256.0F);
			bombNode.a(990.0F, 240.0F);
			bombNode.g(25.0F);
			layout.f = com.badlogic.gdx.h.a.l.b;
			layout.c(title.k, title.l_2);
			layout.d(title.k/2.0F, title.l_2/2.0F);
			layout.f(0.0F);
			layout.b(title);
			layout.b(bombNode);
			layout.a(a_2.a(
			a_2.b(a_2.b(3600.0F, 1.0F, null),
			a_2.c(1.0F, 1.0F, 1.0F, null)
			),
			a_2.a(a_2.a(true), backButton),
			a_2.a(a_2.a(true), shareButton)
			));
			stage.a(layout);
			layout.c(0);
			bg.c(0);
			// This screen takes input only in tournament mode; otherwise it has already switched
			// away in the constructor.
			Gdx.input.setInputProcessor(stage);
		}
	}
}
