package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * This is our splash screen.  It shows the splash image until the loader image is loaded,
 * then moves on to the intro screen.
 */
public final class SplashScreen extends ActionScreen {

    /**
     * The splash image, stretched over the screen.
     */
    private final Widget splashLogo;

    public SplashScreen(final TwiddleGame twiddleGame) {
        super(twiddleGame);
        // Created in the constructor, before show. The texture is unloaded in dispose.
        splashLogo = TwiddleGame.getGameAssets().createImage("ui/splash.png", Scaling.stretch);
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
        Gdx.app.debug(
                TwiddleGame.LOG_TAG,
                getScreenName() + " resume - splash screen override");
    }

    @Override
    protected final Action createEnterAction() {
        // Runs on the splash image. First it waits one second, then it requests the loader image.
        // WaitForLoadAction holds the sequence until loading finishes.
        return Actions.addAction(Actions.sequence(Actions.delay(1f), new PreloadLoaderAction(this), Actions.alpha(0, 0.5f, null), new WaitForLoadAction(this)), splashLogo);
    }

    @Override
    public final void dispose() {
        super.dispose();
        TwiddleGame.getGameAssets().unload("ui/splash.png");
    }

    @Override
    public final void initialize() {
        splashLogo.fillParent = true;
        stage.addActor(splashLogo);
        paused.set(true);

        // Loaded during initialize, before the enter action is added.
        GameState.load();
    }
}
