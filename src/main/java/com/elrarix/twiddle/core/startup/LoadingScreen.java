package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.Map;
import java.util.TreeMap;

/**
 * The loader screen has no transition. It loads the assets for the next screen and draws a
 * progress bar while they load.
 */
public final class LoadingScreen extends BaseScreen {
    /**
     * The screen to load.
     */
    private final BaseScreen nextScreen;
    private final ShapeRenderer shapes = new ShapeRenderer();
    /**
     * @param nextScreen The screen to load.
     */
    public LoadingScreen(final TwiddleGame twiddleGame, BaseScreen nextScreen) {
        super(twiddleGame);
        this.nextScreen = nextScreen;
    }

    @Override
    public final void show() {
        super.show();
        // The next screen's option map is copied into a TreeMap so the additions below leave it
        // untouched. A path in more than one list keeps the type put last: sound beats music, and
        // music beats options. Duplicates collapse to one entry.
        Map<String, Class<?>> assetTypes = new TreeMap<String, Class<?>>(nextScreen.getAssetTypes());
        for (String music : nextScreen.getMusicPaths()) {
            assetTypes.put(music, Music.class);
        }
        for (String sound : nextScreen.getSoundPaths()) {
            assetTypes.put(sound, Sound.class);
        }

        // If every asset is already loaded, no loader image or progress bar is set up and the
        // switch happens at once.
        if (TwiddleGame.getGameAssets().hasUnloaded(assetTypes)) {
            Image loader = TwiddleGame.getGameAssets().createImage("ui/common/loaderScreen.png", Scaling.none);
            loader.fillParent = true;
            stage.addActor(loader);
            //Queue everything the next screen needs.
            TwiddleGame.getGameAssets().loadAssets(assetTypes);
            shapes.setProjectionMatrix(stage.viewport.camera.combined);
            shapes.setColor(GameAssets.TEAL);
        } else {
            //Everything is loaded already, go straight to the next screen.
            game.setScreen(nextScreen);
        }
    }

    @Override
    public final void pause() {
        // Only logs, and does not call the base pause, so loading carries on.
        Gdx.app.debug(
                TwiddleGame.LOG_TAG,
                getScreenName() + " pause - loading screen override");
    }

    private float progress = 0f;

    @Override
    protected final void updateStage(float delta) {
        super.updateStage(delta);

        // Progress is still read after the switch call on the finishing frame.
        if (TwiddleGame.getGameAssets().updateAssets()) {
            game.setScreen(nextScreen);
        }
        progress = TwiddleGame.getGameAssets().assets.getProgress();
    }

    @Override
    public final void resume() {
        // Only logs, and does not call the base resume.
        Gdx.app.debug(
                TwiddleGame.LOG_TAG,
                getScreenName() + " resume - loading screen override");
    }

    @Override
    protected final void drawStageDebug() {
        // Nothing is drawn until progress rises above zero.
        if (progress > 0) {
            shapes.begin(ShapeRenderer.ShapeType.Filled);
            // The bar grows linearly: a progress of 0.5 gives a width of 175, and 1 gives the full
            // 350.
            float width = progress * 350;
            shapes.rect(779f, 400f, width, 400f);
            shapes.end();
        }
        super.drawStageDebug();
    }

    @Override
    public final void dispose() {
        super.dispose();
        // The screen is hidden, and so disposed, while its last frame still draws the bar, so the
        // renderer is freed before the next frame.
        Gdx.app.postRunnable(shapes::dispose);
    }
}
