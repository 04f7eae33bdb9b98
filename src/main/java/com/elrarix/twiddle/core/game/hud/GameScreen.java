package com.elrarix.twiddle.core.game.hud;

import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.e;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.board.Round;

public final class GameScreen extends e {

    private j bombButton;
    private Backdrop backdrop;

    public ChartPanel chartPanel;
    public TimerWidget timer;

    /**
     * Builds only the bomb button at 1550, 230. create() returns this form, whose backdrop,
     * chartPanel and timer stay null.
     */
    private GameScreen() {
        bombButton = TwiddleGame.getGameAssets().b("bombButton");
        bombButton.a(1550, 230);

        this.b(bombButton);
    }

    public GameScreen(int chartnum, Round round) {
        this();

        // Starts below zero, twice l_2 down, then after 1.75 eases back to 230.
        bombButton.a(1550, - (bombButton.l_2 * 2));

        bombButton.a(com.badlogic.gdx.h.a.a.a_2.a(1.75f,
                com.badlogic.gdx.h.a.a.a_2.a(1550, 230, 0.5f, com.badlogic.gdx.math.d.I)));

        backdrop = new Backdrop(TwiddleGame.getGameAssets().c(round.label));

        chartPanel = new ChartPanel(chartnum);
        timer = new TimerWidget();

        // Added in this order: backdrop, timer, chart panel.
        this.b(backdrop);
        this.b(timer);
        this.b(chartPanel);
    }

    public static GameScreen create() {
        return new GameScreen();
    }
}
