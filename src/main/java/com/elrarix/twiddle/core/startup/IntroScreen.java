/*
 * Intro screen that plays music over the home scene and, only when paused is set, signs in and
 * loads cloud data before moving on. It then goes to the tutorial, plays the logo animation, or
 * switches to the main menu or AssetLoadScreen. initialize() decides whether a load is needed. The
 * sign-in and load listeners and the stage actions in this package set dataReady, and updateStage
 * polls it every frame. The logo sequence ends by queueing the in-app notice and setting
 * introShown, so later frames take the last branch once the dialog queue is empty.
 */
package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.dialogs.Store;
import com.elrarix.twiddle.core.facebook.FacebookRequestCallback;
import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.game.flow.MainMenuScreen;
import com.elrarix.twiddle.core.homescreen.HomeScene;
import com.elrarix.twiddle.core.match.AssetLoadScreen;
import com.elrarix.twiddle.core.tutorial.TutorialScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This is our intro screen.  It shows the logo once the data is loaded, then moves on to the next screen.
 */
public final class IntroScreen extends ActionScreen {
    /**
     * Track whether we have shown the intro or not.
     */
    static boolean introShown = false;
    /**
     * Overlay added on top of the home scene.
     */
    private final ThrobberOverlay throbber = new ThrobberOverlay();
    /**
     * Set when the data load is finished or skipped.
     */
    final AtomicBoolean dataReady = new AtomicBoolean(false);
    /**
     * Set when the Facebook request is done or not needed.
     */
    private final AtomicBoolean loginChecked = new AtomicBoolean(false);
    /**
     * Passed to FacebookRequestCallback together with loginChecked when the invite dialog is
     * shown.
     */
    private final Store pendingDialog = new Store();
    /**
     * Track whether we have launched the logo animation.
     */
    private boolean logoStarted = false;
    public IntroScreen(TwiddleGame game) {
        super(game);
    }

    /**
     * Starts the cloud load and handles Facebook in parallel. DataLoadListener sets dataReady on
     * failure, on success when no dialog is queued, or later through SetReadyAction. A logged-out
     * Facebook session marks loginChecked at once. Called from initialize when already signed in,
     * or from IntroActivatable after a reconnect.
     */
    final void startDataLoad() {
        TwiddleGame.cloudSave.load(new DataLoadListener(this));
        if (TwiddleGame.facebook.isLoggedIn()) {
            TwiddleGame.facebook.showInviteDialog(new FacebookRequestCallback(TwiddleGame.facebook, pendingDialog, loginChecked));
        } else {
            loginChecked.set(true);
        }
    }

    @Override
    public final void updateStage(float delta) {
        super.updateStage(delta);
        // Nothing happens until dataReady is set by the data listener, SetReadyAction or
        // initialize.
        if (dataReady.get()) {
            // The tutorial check comes before the logo, so a player who has not seen the tutorial
            // never gets the animation.
            if (!GameState.hasSeenTutorial()) {
                //Skip the logo and load the tutorial.
                game.setScreen(new LoadingScreen(game, new TutorialScreen(game)));
            } else if (!introShown) {
                // dataReady stays true and introShown is only set at the end of the sequence, so
                // this flag stops the logo from being rebuilt on every frame while it plays.
                if (!logoStarted) {
                    logoStarted = true;
                    // The throbber only covers the wait for data, so it leaves the stage as the
                    // logo appears.
                    throbber.remove();

                    Widget logo = TwiddleGame.getGameAssets().createImage("ui/logo.png", Scaling.none);
                    // Positions assume a 1920x1080 stage: x centers the logo and y puts its top
                    // edge at the top. For example, a 400x200 logo starts at (760, 880) and is
                    // later moved to (760, 440), the center.
                    logo.setPosition(960 - logo.width / 2f, 1080 - logo.height);
                    // A centered origin makes scaleTo grow and shrink the logo around its middle
                    // rather than its lower-left corner.
                    logo.setOrigin(logo.width / 2f, logo.height / 2f);
                    // The logo starts at one eighth of full size and is scaled to 1 during the
                    // move to the center. The timed parts of the sequence last 2 s (0.25 + 0.5 + 1
                    // + 0.25) before the custom actions run.
                    logo.setScale(0.125f);

                    //Wait, move the logo to the center while it grows, hold, then move it back up while it shrinks.
                    logo.addAction(
                            Actions.sequence(
                                    Actions.delay(1f / 4f),
                                    //Move and scale at the same time.
                                    Actions.parallel(
                                            Actions.moveTo(960 - logo.width / 2f, 540 - logo.height / 2f, 0.5f, null),
                                            Actions.scaleTo(1, 1, 0.5f, Interpolation.swingIn)
                                    ),
                                    Actions.delay(1f),
                                    Actions.parallel(
                                            Actions.moveTo(960 - logo.width / 2f, 1080 - logo.height, 0.25f, null),
                                            Actions.scaleTo(0, 0, 0.25f, null)
                                    ),
                                    new InviteFriendsAction(this),
                                    new ScheduleTransitionAction(this),
                                    new ShowFlagAction(this),
                                    Actions.removeActor()
                            )
                    );
                    stage.addActor(logo);
                }
            } else if (dialogQueue.isIdle() && !dialogQueue.hasPending()) {
                // Waits while the in-app notice queued by ScheduleTransitionAction is up.
                if (TwiddleGame.multiplayer.getInvitation() != null) {
                    // A pending multiplayer invitation takes precedence over the main menu.
                    game.setScreen(new AssetLoadScreen(game));
                } else {
                    game.setScreen(new MainMenuScreen(game));
                }
            }
        }
    }

    /**
     * Releases the logo texture that the logo animation created its image from.
     */
    @Override
    public final void dispose() {
        super.dispose();
        TwiddleGame.getGameAssets().unload("ui/logo.png");
    }

    /**
     * Builds on the base map, which LoadingScreen copies into a TreeMap along with the music and
     * sound paths before loading. The logo is requested only while introShown is false, because
     * later intros skip the animation.
     */
    @Override
    public final Map<String, Class<?>> getAssetTypes() {
        Map<String, Class<?>> assets = super.getAssetTypes();
        assets.putAll(ThrobberOverlay.TEXTURE_TYPES);
        assets.putAll(HomeScene.assetTypes);
        assets.put("ui/vsLine.png", Texture.class);
        assets.put("ui/vsSymbol.png", Texture.class);
        assets.put("ui/highresbns1.png", Texture.class);
        assets.put("ui/highresbns2.png", Texture.class);
        assets.put("ui/highresbns3.png", Texture.class);
        if (!introShown) {
            assets.put("ui/logo.png", Texture.class);
        }
        assets.put("ui/bgGame.png", Texture.class);
        assets.put("ui/bgGame2.png", Texture.class);
        assets.put("ui/bgGame3.png", Texture.class);

        assets.put("nombombs.txt", TextureAtlas.class);
        assets.put("ui/homescreen/homescreen0.txt", TextureAtlas.class);
        assets.put("ui/homescreen/homescreen1.txt", TextureAtlas.class);
        return assets;
    }

    /**
     * LoadingScreen registers each returned path as Music. The second track is the one initialize
     * starts playing.
     */
    @Override
    public final List<String> getMusicPaths() {
        ArrayList<String> files = new ArrayList<String>();
        files.add("audio/CorncobLooping96k.mp3");
        files.add("audio/runamokloop96k.mp3");
        return files;
    }

    @Override
    public final List<String> getSoundPaths() {
        //Sound effects to preload.
        ArrayList<String> extras = new ArrayList<String>();
        extras.add("audio/audiencestartmatch.mp3");
        extras.add("audio/gameoverwinanddialogsrewards.mp3");
        extras.add("audio/dialogswoosh.mp3");
        extras.add("audio/gameoverlose.mp3");
        extras.add("audio/ohoh.mp3");
        extras.add("audio/buttonClick.mp3");
        extras.add("audio/dialogswoosh.mp3");
        extras.add("audio/drawer.mp3");
        extras.add("audio/dropbomb.mp3");
        extras.add("audio/explosion_medium.mp3");
        extras.add("audio/giggle.mp3");
        extras.add("audio/Powerup.mp3");
        extras.add("audio/wowwin.mp3");
        extras.add("audio/boodie.mp3");
        extras.add("audio/ticknotime.mp3");
        extras.add("audio/timeup.mp3");
        extras.add("audio/timeupboulders.mp3");
        extras.add("audio/searching.mp3");
        extras.add("audio/found.mp3");
        extras.add("audio/wheelspin.mp3");
        return extras;
    }

    /**
     * Runs from ActionScreen.show() after input was cleared, so the stage is made the input
     * processor again here. When paused is set, it is cleared and the Play Games state picks how
     * data is loaded. Otherwise no cloud load happens at all.
     */
    @Override
    public final void initialize() {
        TwiddleGame.getAudio().playMusic("audio/runamokloop96k.mp3");

        //Draw the background for the homescreen with the overlay on top.
        final HomeScene bg = new HomeScene();
        stage.addActor(bg);
        stage.addActor(throbber);
        Gdx.input.setInputProcessor(stage);

        if (paused.get()) {
            paused.set(false);
            // A connection is still in progress, so sign in again and let IntroActivatable either
            // start the load or set dataReady on failure.
            if (TwiddleGame.playGames.isConnecting()) {
                TwiddleGame.logDebug("Reconnecting");
                TwiddleGame.playGames.signIn(new IntroActivatable(this));
            } else if (TwiddleGame.playGames.isSignedIn()) {
                TwiddleGame.logDebug("Logged in loading data");
                startDataLoad();
            } else {
                TwiddleGame.logDebug("Not logged in");
                // Without the tutorial seen, dataReady is left false so updateStage stays idle
                // while the transition action moves to TutorialScreen. Otherwise both flags are
                // set and the next frame proceeds.
                if (!GameState.hasSeenTutorial()) {
                    stage.addAction(ActionFactory.createScreenTransitionAction(new TutorialScreen(game)));
                } else {
                    dataReady.set(true);
                    loginChecked.set(true);
                }
            }
        } else {
            // Same choice as the not-signed-in case, taken whenever paused was not set.
            if (!GameState.hasSeenTutorial()) {
                stage.addAction(ActionFactory.createScreenTransitionAction(new TutorialScreen(game)));
            } else {
                dataReady.set(true);
                loginChecked.set(true);
            }
        }
    }
}
