/*
 * Builds the in-round HUD group: a bomb button, a backdrop from the atlas region named by
 * round.label, a timer and a chart panel, each with its own delayed entry. create() uses the
 * private constructor, which gives only the bomb button at rest at 1550, 230.
 */
package com.elrarix.twiddle.core.game.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.board.Round;

public final class GameScreen extends Group {

    private Image bombButton;
    private Backdrop backdrop;

    public ChartPanel chartPanel;
    public TimerWidget timer;

    private GameScreen() {
        bombButton = TwiddleGame.getGameAssets().createAtlasImage("bombButton");
        bombButton.setPosition(1550, 230);

        this.addActor(bombButton);
    }

    public GameScreen(int chartnum, Round round) {
        this();

        // Starts below zero, twice height down, then after 1.75 eases back to 230.
        bombButton.setPosition(1550, - (bombButton.height * 2));

        bombButton.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(1.75f,
                com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(1550, 230, 0.5f, com.badlogic.gdx.math.Interpolation.bounceOut)));

        backdrop = new Backdrop(TwiddleGame.getGameAssets().atlasRegion(round.label));

        chartPanel = new ChartPanel(chartnum);
        timer = new TimerWidget();

        // Add order sets draw order: backdrop first, chart panel last and on top; the bomb button
        // was added earlier, so it sits beneath all three.
        this.addActor(backdrop);
        this.addActor(timer);
        this.addActor(chartPanel);
    }

    public static GameScreen create() {
        return new GameScreen();
    }
}
