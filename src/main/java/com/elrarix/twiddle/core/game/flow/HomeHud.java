/*
 * Builds the home screen's heads-up layer on a 1920 by 1080 group: lives, coins and level bars
 * along the top, then the chest, postbox, hidden gift, tournament button, bomb house, idle species
 * icons and critters, with a hidden overlay and the menu button on top. The constructor reads
 * GameState and LevelCurve once to fill the level bar and choose the chest and icon images.
 * Afterwards setCoins, setTimer and setLives rewrite the three counters and place them with one
 * shared GlyphLayout. The top bars and tournament button are parked off screen, and a
 * SlideInAction queued after 0.25 moves them into place. Package-private fields are read by the
 * listeners and actions in this package.
 */
package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;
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

public final class HomeHud extends Group {

    private static final Color labelColor = Color.WHITE;

    /**
     * Label anchors are local to the group each label joins: livesGroup for the lives and timer
     * labels, coinsGroup for the coins label.
     */
    private static final Vector2 livesLabelPosition = new Vector2(97, 72);
    private static final Vector2 timerLabelPosition = new Vector2(336, 68);

    /**
     * livesGroupPosition, coinsGroupPosition, levelGroupPosition and tournamentPosition are
     * resting spots. The constructor parks those actors off screen, and SlideInAction reads these
     * y values from outside the class to bring them back.
     */
    static final Vector2 livesGroupPosition = new Vector2(168, 888);
    private static final Vector2 coinsLabelPosition = new Vector2(384, 68);

    static final Vector2 coinsGroupPosition = new Vector2(1224, 888);

    static final Vector2 levelGroupPosition = new Vector2(648, 885);
    /**
     * levelIconPosition, levelBarPosition and levelTextPosition are local to levelGroup.
     */
    private static final Vector2 levelIconPosition = new Vector2(39, 27 );
    /**
     * Shared by levelBgImage and levelProgress, so the fill starts at the background's left edge
     * and only its width shows progress.
     */
    private static final Vector2 levelBarPosition = new Vector2(206, 68);
    private static final Vector2 levelTextPosition = new Vector2(210, 96);

    private static final Vector2 postboxPosition = new Vector2(168, 216);
    private static final Vector2 menuButtonPosition = new Vector2(0, 0);
    static final Vector2 tournamentPosition = new Vector2(648, 86);

    /**
     * SlideInAction and SlideOutAction move coinsGroup, levelGroup and livesGroup. The other three
     * groups are set up only in the constructor.
     */
    final Group coinsGroup = new Group();
    final Group levelGroup = new Group();
    final Group livesGroup = new Group();
    final Group giftGroup = new Group();
    final Group chestGroup = new Group();
    final Group bombGroup = new Group();


    /**
     * These three labels start empty and change only through setLives, setTimer and setCoins.
     */
    private Label livesLabel;
    private Label timerLabel;
    private Label coinsLabel;
    Image levelIcon;
    private Image levelProgress;
    /**
     * Package-private so GooglePlusToggleListener can read its visible flag and animate it.
     */
    Image googleGamesBar;
    Image postbox;
    Button tournamentButton;
    Actor overlay;
    Image menuButton;


    /**
     * Handles the temporary glyphLayout stuff
     */
    private GlyphLayout glyphLayout = new GlyphLayout();


    /**
     * GameState is read once here (xp, current item, random others), and so is homeScene.isNight.
     * The level bar, chest image, species icons and critters therefore show the state at build
     * time; no method in this class redraws them.
     */
    public HomeHud(HomeScene homeScene) {

        super();

        // The chest's 960 centre and the overlay's 1920 by 1080 size both assume this size.
        setSize(1920, 1080);

        // lives counter
        final Actor livesBar = TwiddleGame.getGameAssets().createImage("livesBar");

        TwiddleGame.getGameAssets();
        // Created with empty text; setLives and setTimer fill it in later. They measure it with
        // getFont(48), so this size must stay 48.
        livesLabel = GameAssets.fontLabel(
                48, "", labelColor );
        TwiddleGame.getGameAssets();
        // setTimer also measures this label with getFont(48), so this 48 must stay in step.
        timerLabel = GameAssets.fontLabel(
                48, "", GameAssets.BROWN );

        // setLives clears every listener on livesGroup once lives reach 8, and that includes this
        // feedback listener.
        livesGroup.addListener(new ButtonFeedbackListener( livesGroup ));
        livesGroup.setPosition(livesGroupPosition.x, livesGroupPosition.y);
        // The group takes the bar's size, so the origin set next at half of each side sits at the
        // bar's centre.
        livesGroup.setSize(livesBar.width, livesBar.height);
        livesGroup.setOrigin(livesGroup.width / 2, livesGroup.height/2);
        // Children draw in the order they are added, so the bar goes first and both labels show on
        // top of it.
        livesGroup.addActor( livesBar );
        livesGroup.addActor( livesLabel );
        livesGroup.addActor( timerLabel );

        addActor(livesGroup);


        // coins display
        final Actor coinsBar = TwiddleGame.getGameAssets().createImage("coinsBar");

        TwiddleGame.getGameAssets();
        // setCoins measures with getFont(48). If the sizes differ, the right-aligned end of the
        // number drifts.
        coinsLabel = GameAssets.fontLabel(
                48, "", GameAssets.BROWN );


        coinsGroup.addListener(new ButtonFeedbackListener( coinsGroup ));
        coinsGroup.setPosition(coinsGroupPosition.x, coinsGroupPosition.y);
        coinsGroup.setSize(coinsBar.width, coinsBar.height);
        coinsGroup.setOrigin(coinsGroup.width / 2, coinsGroup.height/2);
        coinsGroup.addActor(coinsBar);
        coinsGroup.addActor(coinsLabel);

        addActor(coinsGroup);

        // level bar
        Actor levelBar = TwiddleGame.getGameAssets().createImage("levelBar");

        Texture levelPlaceholderImage = TextureUtils.softenTexture(
                TwiddleGame.getGameAssets()
                        .getOrLoadTexture("ui/default.png"));

        levelIcon = new Image(levelPlaceholderImage);
        // Sized to 122 by 122 whatever the placeholder texture's own size is.
        levelIcon.setSize(122, 122);
        levelIcon.setPosition( levelIconPosition.x,
                levelIconPosition.y);

        Image levelBgImage = TwiddleGame.getGameAssets().createImage("levelbg");
        levelBgImage.setPosition(levelBarPosition.x, levelBarPosition.y);

        levelProgress = TwiddleGame.getGameAssets().createImage("levelProgress");
        levelProgress.setPosition(levelBarPosition.x, levelBarPosition.y);

        // The level bar runs on GameState.getXp even though the local is named coins. The number
        // in coinsLabel comes from setCoins callers instead.
        long coins = GameState.getXp();
        // This one level sets both the progress divisor and the label text, so the two always
        // agree.
        int level = LevelCurve.levelForCoins(coins);

        // The cast forces float division. Long division would truncate partial progress, for
        // example 1500 / 3000 to 0. With 1500 coins and a next-level cost of 3000, the first value
        // is half of levelProgress.width. A cost of 0 gives Infinity, or NaN for 0 coins, rather
        // than throwing.
        levelProgress.setSize((float)coins /
                        LevelCurve.costForLevel(level) *
                        levelProgress.width,
                levelProgress.height);


        TwiddleGame.getGameAssets();
        Label levelLabel = GameAssets.fontLabel(
                24,
                "level " + level,
                GameAssets.BROWN);
        levelLabel.setPosition(levelTextPosition.x, levelTextPosition.y);


        // Adding stuff to the group.
        levelGroup.setPosition(levelGroupPosition.x, levelGroupPosition.y);
        // Sized from levelBar, the frame, so the centred origin follows the frame rather than the
        // icon, which sits at its own offset.
        levelGroup.setSize( levelBar.width, levelBar.height );
        levelGroup.setOrigin( levelBar.width / 2, levelBar.height/2 );
        // Add order sets depth: icon, then background, then the progress fill over the background,
        // then the frame over the fill, then the text on top.
        levelGroup.addActor( levelIcon );
        levelGroup.addActor( levelBgImage );
        levelGroup.addActor( levelProgress );
        levelGroup.addActor( levelBar );
        levelGroup.addActor( levelLabel );

        // levelGroup carries two listeners: this feedback one and the GooglePlusToggleListener
        // added below, so each trigger also opens or closes googleGamesBar.
        levelGroup.addListener(new ButtonFeedbackListener(levelGroup));
        googleGamesBar = TwiddleGame.getGameAssets().createImage("googlegamesBar");
        // With the origin at the top edge, scaling keeps the top fixed, so the bar unfolds
        // downward from scale 0.
        googleGamesBar.originY = googleGamesBar.height;
        googleGamesBar.setScale(0);
        // GooglePlusToggleListener picks its branch from visible. False here makes the first
        // trigger take the appear path.
        googleGamesBar.visible = false;
        // The top edge lands at y 35 inside levelGroup and the bar centres on x 483; a bar 300
        // wide gets x 333.
        googleGamesBar.setPosition(483 - (googleGamesBar.width / 2),
                                          35 - googleGamesBar.height);
        levelGroup.addListener(new GooglePlusToggleListener(this));
        // Added last to levelGroup, so the opened bar draws over the level frame and label.
        levelGroup.addActor(googleGamesBar);
        addActor(levelGroup);



        // chest button

        TwiddleGame.getGameAssets();
        Image chestImage =
                GameAssets.bombImage(GameState.getCurrentItem().id.intValue());

        // The size is set before the origin so that the bottom-centre origin (110, 0) matches the
        // 220 width. The pulse then stretches the chest upward from its base.
        chestImage.setSize(220f, 220f);
        chestImage.setOrigin(110, 0);
        // Repeats forever: 1 to 1.03 tall over 1, then back over 1, a cycle of 2.
        chestImage.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat(-1, com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1, 1.03f, 1, com.badlogic.gdx.math.Interpolation.fade),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1, 1, 1, com.badlogic.gdx.math.Interpolation.fade))));

        chestGroup.addListener(new ButtonFeedbackListener(chestGroup));
        chestGroup.setSize( 220, 220 );
        // Same 220 size and bottom-centre origin as the chest image, so the group and the image
        // pivot alike.
        chestGroup.setOrigin( 110, 0 );
        // 960 is half of the 1920 passed to setSize above. Half of chestImage.width is taken off
        // it.
        chestGroup.setPosition(960 - chestImage.width/2, 360);

        Image chestShadow = TwiddleGame.getGameAssets().createImage("bnshadow");
        // Shifted left by a quarter of its own width and 60 below the chest; a shadow 400 wide
        // starts at x -100.
        chestShadow.setPosition(-chestShadow.width / 4, -60);

        chestGroup.addActor(chestImage);
        // Added after the image, so the shadow draws over it.
        chestGroup.addActor(chestShadow);

        addActor(chestGroup);


        // Called at this point so the icons draw above the chest and below the postbox, gift,
        // tournament button and everything added later.
        addLevelIcons();

        // daily gift group
        postbox = TwiddleGame.getGameAssets().createImage("postbox");

        // Bottom-centre origin, as on the chest.
        postbox.setOrigin(postbox.width / 2, 0);
        postbox.setPosition( postboxPosition.x, postboxPosition.y );
        postbox.addListener(new ButtonFeedbackListener(postbox));

        addActor(postbox);


        Image giftImage = TwiddleGame.getGameAssets().createImage("gift");
        giftImage.setOrigin( 138, 0 );

        // Repeats forever: two pulses to 1.05 and back, each taking 1, then a 1.5 rest, so one
        // cycle lasts 2 × 1 + 1.5 = 3.5.
        giftImage.addAction(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat(-1, com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat(2, com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                                com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1.05f, 1.05f, 0.5f, com.badlogic.gdx.math.Interpolation.fade),
                                com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1, 1, 0.5f, com.badlogic.gdx.math.Interpolation.fade))
                        ),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(1.5f))));

        giftGroup.addActor( giftImage );
        giftGroup.setPosition(408, 168);
        // Starts hidden; nothing in this class sets it visible.
        giftGroup.visible = false;

        addActor(giftGroup);

        // tournamentButton
        tournamentButton = TwiddleGame.getGameAssets().createButton("tournamentButton", "tournamentButton");
        tournamentButton.addListener(new ButtonFeedbackListener(tournamentButton));
        tournamentButton.setPosition(tournamentPosition.x, tournamentPosition.y);

        TwiddleGame.getGameAssets();
        Label labelTournament = GameAssets.tintedLabel(48, "Play Now!");

        // Measured at size 48, the same size the label was made with. Half of glyphLayout.width
        // and height is taken off half of the button's width and height. If the two sizes differ,
        // the text lands off centre.
        glyphLayout.setText(TwiddleGame.getFont(48),
                labelTournament.text);

        // Worked example: a 400 by 120 button with text 200 by 40 puts the label at 100, 40.
        labelTournament.setPosition(tournamentButton.width / 2 -
                        glyphLayout.width / 2,
                        tournamentButton.height / 2 -
                        glyphLayout.height / 2);

        // As a child of the button, the label moves with it when it slides in and out.
        tournamentButton.addActor(labelTournament);

        addActor(tournamentButton);



        // bomb house button
        Image bombHouse = TwiddleGame.getGameAssets().createImage("bombHouse");
        // The same forever pulse as the chest, 2 per cycle, stretching only y.
        bombHouse.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat(-1, com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1, 1.03f, 1, com.badlogic.gdx.math.Interpolation.fade),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1, 1, 1, com.badlogic.gdx.math.Interpolation.fade))));
        // Origin y 0 keeps the bottom edge fixed while the house stretches up.
        bombHouse.originY = 0;
        bombGroup.addListener(new ButtonFeedbackListener( bombHouse ));
        bombGroup.setPosition(1381, 437);
        // bombGroup takes the house's size, so its bounds match the unscaled image.
        bombGroup.setSize(bombHouse.width, bombHouse.height);
        bombGroup.addActor(bombHouse);

        addActor(bombGroup);


        // rock critter
        addActor(new RockCritter());


        // no bees or butterflies during night :)
        if( !homeScene.isNight() ) {
            {
                Bee bee = new Bee(530, 415, 20);
                bee.setScale(0.75f);
                addActor(bee);
            }

            addActor(new Bee(1410, 120, 30));
            addActor(Butterfly.spawnFromRight());
            addActor(Butterfly.spawnLeft());
            addActor(Butterfly.spawnCenter());
        }

        // Overlay
        overlay = TwiddleGame.getGameAssets().createImage("ui/common/overlay50.png", Scaling.stretch);
        // Stretched to the full 1920 by 1080 so it covers the whole HUD when shown.
        overlay.setSize(1920, 1080);
        overlay.visible = false;

        // button to open the side menu
        menuButton = TwiddleGame.getGameAssets().createImage("menuButton");
        menuButton.setPosition(menuButtonPosition.x, menuButtonPosition.y);
        menuButton.setOrigin(0,0);

        // The overlay is added after every other actor and menuButton after it, so a shown overlay
        // dims everything except the menu button.
        addActor(overlay);
        addActor(menuButton);

        // finish up elements
        livesGroup.setPosition(livesGroup.x, livesGroup.height + 1080);
        levelGroup.setPosition(levelGroup.x, levelGroup.height + 1080);
        coinsGroup.setPosition(coinsGroup.x, coinsGroup.height + 1080);
        // A y of minus its height puts the button's top at 0, just below the screen, while it
        // keeps tournamentPosition.x.
        tournamentButton.setPosition(tournamentPosition.x, -tournamentButton.height);
        // SlideInAction runs once after the 0.25 wait and moves these four actors back to their
        // stored positions.
        addAction( com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.25f, new SlideInAction(this))
                );
    }

    /**
     * Adds one icon per species from getRandomOthers; an empty list adds none. Each pass moves iconX
     * on by 165 and delay by 0.5.
     */
    private void addLevelIcons() {

        // iconX is the left end of this icon's random x window, and delay staggers each icon's
        // first spin.
        int iconX = 200;
        float delay = 0;

        for( Species species : (List<Species>) GameState.getRandomOthers() )
        {
            TwiddleGame.getGameAssets();
            Image icon = GameAssets.bombImage(species.id);
            icon.setSize(110, 110);
            // Bottom-centre origin for the pulse. OriginCenterAction and OriginBottomAction switch
            // it to 55, 55 and back around each spin.
            icon.setOrigin(55, 0);
            // Each repeat runs two branches in parallel and waits for both to end. One waits 5 +
            // delay, then spins 0.75 while hopping 100 up over 0.5 and down over 0.25; the other
            // is a pulse lasting 2. The first icon's cycle is 5.75 and the second's 6.25, so the
            // pulse plays once near the start of each cycle and then idles. The hop up and down
            // cancel, so the icon lands where it began.
            icon.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat(-1,

                    com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(5 + delay),
                    new OriginCenterAction(this, icon),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy(-360, 0.75f, null),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(
                                    0, 100, 0.5f, null),
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(0, -100, 0.25f, null)
                        )

            ),
            new OriginBottomAction(this, icon)),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1f, 1.03f, 1, com.badlogic.gdx.math.Interpolation.fade),
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1, 1, 1, com.badlogic.gdx.math.Interpolation.fade)))
                    ));

            // The bounds are iconX and iconX + 110: 200 to 310 for the first icon, 365 to 475 for the
            // second. The 165 step leaves a 55 gap between windows.
            icon.setPosition(com.badlogic.gdx.math.MathUtils.random(
                            iconX, iconX + 110),
                    480
            );

            // Disabled so the icons never take touches; hits go to the actors under them.
            icon.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
            addActor(icon);

            iconX += 165;
            delay += 0.5f;
        }
    }

    /**
     * The whole glyphLayout.width is taken off x 384, so the text end stays fixed as the number
     * grows. A width of 100 puts x at 284. y adds half of glyphLayout.height.
     */
    public final void setCoins(String coins) {
        coinsLabel.setText(coins);
        glyphLayout.setText(TwiddleGame.getFont(48), coinsLabel.text);

        coinsLabel.setPosition(coinsLabelPosition.x - glyphLayout.width,
                coinsLabelPosition.y + glyphLayout.height / 2);

    }

    /**
     * Right-aligned the same way as setCoins, but to x 336: a text 60 wide starts at 276.
     */
    public final void setTimer(String time) {
        timerLabel.setText(time);
        glyphLayout.setText(TwiddleGame.getFont(48), timerLabel.text);

        timerLabel.setPosition(timerLabelPosition.x - glyphLayout.width,
                timerLabelPosition.y + glyphLayout.height / 2);
    }

    /**
     * Only half of glyphLayout.width is taken off, which centres the count on x 97. A width of 40
     * gives x 77.
     */
    public final void setLives(int lives) {
        livesLabel.setText( String.valueOf(lives) );
        glyphLayout.setText(TwiddleGame.getFont(48), livesLabel.text);

        livesLabel.setPosition(livesLabelPosition.x - glyphLayout.width / 2f,
                livesLabelPosition.y + glyphLayout.height / 2);

        // At 8 lives or more, listeners.clear() runs on livesGroup on every call; lower counts skip
        // it.
        if( lives >= 8 ) {
            livesGroup.listeners.clear();
        }
    }

    /**
     * Only the drawable changes; the listener, origin and position stay. needsLayout makes the
     * Image lay out again against the new region.
     */
    public final void markPostboxNew() {
        postbox.setDrawable( new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable( TwiddleGame.getGameAssets().homeScreenRegion("postboxNew") ) );
        postbox.needsLayout = true;
    }

}
