package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.v;
import com.badlogic.gdx.h.a.b.a_2;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.b.m;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.e;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.utils.bk;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.LevelCurve;
import com.elrarix.twiddle.core.TextureUtils;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.homescreen.Bee;
import com.elrarix.twiddle.core.homescreen.Butterfly;
import com.elrarix.twiddle.core.homescreen.HomeScene;
import com.elrarix.twiddle.core.homescreen.RockCritter;
import com.elrarix.twiddle.core.creature.Species;

import java.util.List;

/**
 * Home screen HUD laid out on a 1920 by 1080 grid. The lives, level and coins groups and the
 * tournament button start off screen and slide in.
 */
public final class HomeHud extends e {

    private static final b labelColor = b.c;

    private static final ai livesLabelPosition = new ai(97, 72);
    private static final ai timerLabelPosition = new ai(336, 68);

    /**
     * Package-visible because SlideInAction reads this y as its slide-in target. The same holds
     * for levelGroupPosition, coinsGroupPosition and tournamentPosition.
     */
    static final ai livesGroupPosition = new ai(168, 888);
    private static final ai coinsLabelPosition = new ai(384, 68);

    static final ai coinsGroupPosition = new ai(1224, 888);

    static final ai levelGroupPosition = new ai(648, 885);
    private static final ai levelIconPosition = new ai(39, 27 );
    private static final ai levelBarPosition = new ai(206, 68);
    private static final ai levelTextPosition = new ai(210, 96);

    private static final ai postboxPosition = new ai(168, 216);
    private static final ai menuButtonPosition = new ai(0, 0);
    static final ai tournamentPosition = new ai(648, 86);

    /**
     * These groups, and tournamentButton, are package-visible so SlideInAction and SlideOutAction
     * can move them.
     */
    final e coinsGroup = new e();
    final e levelGroup = new e();
    final e livesGroup = new e();
    final e giftGroup = new e();
    final e chestGroup = new e();
    final e bombGroup = new e();


    private m livesLabel;
    private m timerLabel;
    private m coinsLabel;
    j levelIcon;
    private j levelProgress;
    j googleGamesBar;
    j postbox;
    a_2 tournamentButton;
    b_2 overlay;
    j menuButton;


    /**
     * Handles the temporary glyphLayout stuff
     */
    private i glyphLayout = new i();


    public HomeHud(HomeScene homeScene) {

        super();

        c(1920, 1080);

        // lives counter
        final b_2 livesBar = TwiddleGame.getGameAssets().image("livesBar");

        TwiddleGame.getGameAssets();
        // Created with empty text; setLives and setTimer fill it in later. They measure it with
        // getRegion(48), so this size must stay 48.
        livesLabel = GameAssets.fontLabel(
                48, "", labelColor );
        TwiddleGame.getGameAssets();
        timerLabel = GameAssets.fontLabel(
                48, "", GameAssets.BROWN );

        livesGroup.a(new ButtonFeedbackListener( livesGroup ));
        livesGroup.a(livesGroupPosition.d, livesGroupPosition.e);
        livesGroup.c(livesBar.k, livesBar.l_2);
        livesGroup.d(livesGroup.k / 2, livesGroup.l_2/2);
        livesGroup.b( livesBar );
        livesGroup.b( livesLabel );
        livesGroup.b( timerLabel );

        b(livesGroup);


        // coins display
        final b_2 coinsBar = TwiddleGame.getGameAssets().image("coinsBar");

        TwiddleGame.getGameAssets();
        coinsLabel = GameAssets.fontLabel(
                48, "", GameAssets.BROWN );


        coinsGroup.a(new ButtonFeedbackListener( coinsGroup ));
        coinsGroup.a(coinsGroupPosition.d, coinsGroupPosition.e);
        coinsGroup.c(coinsBar.k, coinsBar.l_2);
        coinsGroup.d(coinsGroup.k / 2, coinsGroup.l_2/2);
        coinsGroup.b(coinsBar);
        coinsGroup.b(coinsLabel);

        b(coinsGroup);

        // level bar
        b_2 levelBar = TwiddleGame.getGameAssets().image("levelBar");

        v levelPlaceholderImage = TextureUtils.softenTexture(
                TwiddleGame.getGameAssets()
                        .getOrLoadTexture("ui/default.png"));

        levelIcon = new j(levelPlaceholderImage);
        levelIcon.c(122, 122);
        levelIcon.a( levelIconPosition.d,
                levelIconPosition.e);

        j levelBgImage = TwiddleGame.getGameAssets().image("levelbg");
        levelBgImage.a(levelBarPosition.d, levelBarPosition.e);

        levelProgress = TwiddleGame.getGameAssets().image("levelProgress");
        levelProgress.a(levelBarPosition.d, levelBarPosition.e);

        long coins = GameState.getXp();
        int level = LevelCurve.levelForCoins(coins);

        // The cast forces float division. Long division would truncate partial progress, for
        // example 1500 / 3000 to 0. With 1500 coins and a next-level cost of 3000, the first value
        // is half of levelProgress.k. A cost of 0 gives Infinity, or NaN for 0 coins, rather than
        // throwing.
        levelProgress.c((float)coins /
                        LevelCurve.costForLevel(level) *
                        levelProgress.k,
                levelProgress.l_2);


        TwiddleGame.getGameAssets();
        m levelLabel = GameAssets.fontLabel(
                24,
                "level " + level,
                GameAssets.BROWN);
        levelLabel.a(levelTextPosition.d, levelTextPosition.e);


        // Adding stuff to the group.
        levelGroup.a(levelGroupPosition.d, levelGroupPosition.e);
        levelGroup.c( levelBar.k, levelBar.l_2 );
        levelGroup.d( levelBar.k / 2, levelBar.l_2/2 );
        levelGroup.b( levelIcon );
        levelGroup.b( levelBgImage );
        levelGroup.b( levelProgress );
        levelGroup.b( levelBar );
        levelGroup.b( levelLabel );

        levelGroup.a(new ButtonFeedbackListener(levelGroup));
        googleGamesBar = TwiddleGame.getGameAssets().image("googlegamesBar");
        googleGamesBar.n_2 = googleGamesBar.l_2;
        googleGamesBar.f(0);
        // GooglePlusToggleListener picks its branch from g_3. False here makes the first trigger
        // take the appear path.
        googleGamesBar.g_3 = false;
        googleGamesBar.a(483 - (googleGamesBar.k / 2),
                                          35 - googleGamesBar.l_2);
        levelGroup.a(new GooglePlusToggleListener(this));
        levelGroup.b(googleGamesBar);
        b(levelGroup);



        // chest button

        TwiddleGame.getGameAssets();
        j chestImage =
                GameAssets.bombImage(GameState.getCurrentItem().id.intValue());

        chestImage.c(220f, 220f);
        chestImage.d(110, 0);
        chestImage.a(com.badlogic.gdx.h.a.a.a_2.a(-1, com.badlogic.gdx.h.a.a.a_2.a(
                com.badlogic.gdx.h.a.a.a_2.c(1, 1.03f, 1, com.badlogic.gdx.math.d.b),
                com.badlogic.gdx.h.a.a.a_2.c(1, 1, 1, com.badlogic.gdx.math.d.b))));

        chestGroup.a(new ButtonFeedbackListener(chestGroup));
        chestGroup.c( 220, 220 );
        chestGroup.d( 110, 0 );
        // 960 is half of the 1920 passed to c above. Half of chestImage.k is taken off it.
        chestGroup.a(960 - chestImage.k/2, 360);

        j chestShadow = TwiddleGame.getGameAssets().image("bnshadow");
        chestShadow.a(-chestShadow.k / 4, -60);

        chestGroup.b(chestImage);
        chestGroup.b(chestShadow);

        b(chestGroup);


        addLevelIcons();

        // daily gift group
        postbox = TwiddleGame.getGameAssets().image("postbox");

        postbox.d(postbox.k / 2, 0);
        postbox.a( postboxPosition.d, postboxPosition.e );
        postbox.a(new ButtonFeedbackListener(postbox));

        b(postbox);


        j giftImage = TwiddleGame.getGameAssets().image("gift");
        giftImage.d( 138, 0 );

        giftImage.a(
                com.badlogic.gdx.h.a.a.a_2.a(-1, com.badlogic.gdx.h.a.a.a_2.a(
                        com.badlogic.gdx.h.a.a.a_2.a(2, com.badlogic.gdx.h.a.a.a_2.a(
                                com.badlogic.gdx.h.a.a.a_2.c(1.05f, 1.05f, 0.5f, com.badlogic.gdx.math.d.b),
                                com.badlogic.gdx.h.a.a.a_2.c(1, 1, 0.5f, com.badlogic.gdx.math.d.b))
                        ),
                        com.badlogic.gdx.h.a.a.a_2.a(1.5f))));

        giftGroup.b( giftImage );
        giftGroup.a(408, 168);
        giftGroup.g_3 = false;

        b(giftGroup);

        // tournamentButton
        tournamentButton = TwiddleGame.getGameAssets().button("tournamentButton", "tournamentButton");
        tournamentButton.a(new ButtonFeedbackListener(tournamentButton));
        tournamentButton.a(tournamentPosition.d, tournamentPosition.e);

        TwiddleGame.getGameAssets();
        m labelTournament = GameAssets.tintedLabel(48, "Play Now!");

        // Measured at size 48, the same size the label was made with. Half of b_3 and c_3 is taken
        // off half of the button's k and l_2. If the two sizes differ, the text lands off centre.
        glyphLayout.a(TwiddleGame.getFont(48),
                labelTournament.t);

        labelTournament.a(tournamentButton.k / 2 -
                        glyphLayout.b_3 / 2,
                        tournamentButton.l_2 / 2 -
                        glyphLayout.c_3 / 2);

        tournamentButton.b(labelTournament);

        b(tournamentButton);



        // bomb house button
        j bombHouse = TwiddleGame.getGameAssets().image("bombHouse");
        bombHouse.a(com.badlogic.gdx.h.a.a.a_2.a(-1, com.badlogic.gdx.h.a.a.a_2.a(
                com.badlogic.gdx.h.a.a.a_2.c(1, 1.03f, 1, com.badlogic.gdx.math.d.b),
                com.badlogic.gdx.h.a.a.a_2.c(1, 1, 1, com.badlogic.gdx.math.d.b))));
        bombHouse.n_2 = 0;
        bombGroup.a(new ButtonFeedbackListener( bombHouse ));
        bombGroup.a(1381, 437);
        bombGroup.c(bombHouse.k, bombHouse.l_2);
        bombGroup.b(bombHouse);

        b(bombGroup);


        // rock critter
        b(new RockCritter());


        // no bees or butterflies during night :)
        if( !homeScene.isNight() ) {
            {
                Bee bee = new Bee(530, 415, 20);
                bee.f(0.75f);
                b(bee);
            }

            b(new Bee(1410, 120, 30));
            b(Butterfly.spawnFromRight());
            b(Butterfly.spawnLeft());
            b(Butterfly.spawnCenter());
        }

        // Overlay
        overlay = TwiddleGame.getGameAssets().scaledImage("ui/common/overlay50.png", bk.stretch);
        overlay.c(1920, 1080);
        overlay.g_3 = false;

        // button to open the side menu
        menuButton = TwiddleGame.getGameAssets().image("menuButton");
        menuButton.a(menuButtonPosition.d, menuButtonPosition.e);
        menuButton.d(0,0);

        b(overlay);
        b(menuButton);

        // finish up elements
        livesGroup.a(livesGroup.i, livesGroup.l_2 + 1080);
        levelGroup.a(levelGroup.i, levelGroup.l_2 + 1080);
        coinsGroup.a(coinsGroup.i, coinsGroup.l_2 + 1080);
        tournamentButton.a(tournamentPosition.d, -tournamentButton.l_2);
        a( com.badlogic.gdx.h.a.a.a_2.a(0.25f, new SlideInAction(this))
                );
    }

    /**
     * Adds one icon per species from getRandomOthers; an empty list adds none. Each pass moves iconX
     * on by 165 and delay by 0.5.
     */
    private void addLevelIcons() {

        int iconX = 200;
        float delay = 0;

        // Unchecked cast: a non-Species element throws ClassCastException only when the loop
        // reaches it.
        for( Species species : (List<Species>) GameState.getRandomOthers() )
        {
            TwiddleGame.getGameAssets();
            j icon = GameAssets.bombImage(species.id);
            // The 110 here is tied to the 55 used below and in OriginCenterAction and
            // OriginBottomAction; change them together.
            icon.c(110, 110);
            icon.d(55, 0);
            // 5 + delay gives 5, 5.5, 6 and so on per icon, so the icons take turns.
            // OriginCenterAction runs before the -360 and the up and down steps.
            // OriginBottomAction runs after them and passes back the (55, 0) set just above.
            icon.a(com.badlogic.gdx.h.a.a.a_2.a(-1,

                    com.badlogic.gdx.h.a.a.a_2.b(com.badlogic.gdx.h.a.a.a_2.a(
                    com.badlogic.gdx.h.a.a.a_2.a(5 + delay),
                    new OriginCenterAction(this, icon),
                    com.badlogic.gdx.h.a.a.a_2.b(
                        com.badlogic.gdx.h.a.a.a_2.b(-360, 0.75f, null),
                        com.badlogic.gdx.h.a.a.a_2.a(
                            com.badlogic.gdx.h.a.a.a_2.b(
                                    0, 100, 0.5f, null),
                            com.badlogic.gdx.h.a.a.a_2.b(0, -100, 0.25f, null)
                        )

            ),
            new OriginBottomAction(this, icon)),
                    com.badlogic.gdx.h.a.a.a_2.a(
                            com.badlogic.gdx.h.a.a.a_2.c(1f, 1.03f, 1, com.badlogic.gdx.math.d.b),
                            com.badlogic.gdx.h.a.a.a_2.c(1, 1, 1, com.badlogic.gdx.math.d.b)))
                    ));

            // The bounds are iconX and iconX + 110: 200 to 310 for the first icon, 365 to 475 for the
            // second. The 165 step leaves a 55 gap between windows.
            icon.a(com.badlogic.gdx.math.ab.a(
                            iconX, iconX + 110),
                    480
            );

            icon.f = com.badlogic.gdx.h.a.l.b;
            b(icon);

            iconX += 165;
            delay += 0.5f;
        }
    }

    /**
     * The whole b_3 is taken off x 384, so the text end stays fixed as the number grows. A b_3 of
     * 100 puts x at 284. y adds half of c_3.
     */
    public final void setCoins(String coins) {
        coinsLabel.a(coins);
        glyphLayout.a(TwiddleGame.getFont(48), coinsLabel.t);

        coinsLabel.a(coinsLabelPosition.d - glyphLayout.b_3,
                coinsLabelPosition.e + glyphLayout.c_3 / 2);

    }

    /**
     * Same anchoring as setCoins, around x 336.
     */
    public final void setTimer(String time) {
        timerLabel.a(time);
        glyphLayout.a(TwiddleGame.getFont(48), timerLabel.t);

        timerLabel.a(timerLabelPosition.d - glyphLayout.b_3,
                timerLabelPosition.e + glyphLayout.c_3 / 2);
    }

    /**
     * Only half of b_3 is taken off, which centres the count on x 97. A b_3 of 40 gives x 77.
     */
    public final void setLives(int lives) {
        livesLabel.a( String.valueOf(lives) );
        glyphLayout.a(TwiddleGame.getFont(48), livesLabel.t);

        livesLabel.a(livesLabelPosition.d - glyphLayout.b_3 / 2f,
                livesLabelPosition.e + glyphLayout.c_3 / 2);

        // At 8 lives or more, c_3.d() runs on livesGroup on every call; lower counts skip it.
        if( lives >= 8 ) {
            livesGroup.c_3.d();
        }
    }

    /**
     * Nothing in this class swaps the postbox back to its plain image.
     */
    public final void markPostboxNew() {
        postbox.a( new com.badlogic.gdx.h.a.c.r( TwiddleGame.getGameAssets().findRegion("postboxNew") ) );
        postbox.s_2 = true;
    }

}
