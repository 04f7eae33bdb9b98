/*
 * Base for the game's screens. Each owns a Stage with a stretching viewport, routes input to it on
 * show, and every frame clears the screen, acts the stage's actors and then draws them. Pause and
 * resume bracket the life-refill notification: pause schedules it for when lives reach 8, and
 * resume, like the constructor, cancels it. Hiding a screen disposes it. Subclasses can override
 * the asset, music and sound path getters, which default to empty.
 */
package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Table.Debug;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.Screen;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.ImageCache;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * BaseScreen is a simple screen implementation which owns a stage
 * and acts and draws it every frame.
 */
public abstract class BaseScreen implements Screen{

	/**
	 * Created in the constructor; render, updateStage and drawStageDebug all work on it.
	 */
	public final Stage stage;
	
	public final TwiddleGame game;

	/**
	 * Set when a screen is paused
	 */
	protected static final AtomicBoolean paused = new AtomicBoolean(false);

	/**
	 * Creating any screen cancels pending lives notifications, so none fires while the game is in
	 * front.
	 */
	public BaseScreen( final TwiddleGame game ) {
		this.game = game;
		this.stage = new Stage( new com.badlogic.gdx.utils.viewport.ScalingViewport( Scaling.stretch ) );
		TwiddleGame.livesNotifier.cancelNotifications();
	}

	@Override
	public void show() {
		Gdx.app.debug( TwiddleGame.LOG_TAG, getScreenName()+" show" );
        // Makes this stage the input processor, so input events go to it once the screen is shown.
        Gdx.input.setInputProcessor( this.stage );
    }

	@Override
	public final void render(final float delta) {
		// The frame is cleared before drawing so nothing from the last frame is left.
		Gdx.graphics.getGL20().glClear(16384);
	    
		// Actors act before drawStageDebug draws the whole stage, so each frame shows the state
		// after this delta.
		updateStage( delta );
        drawStageDebug();

        //Draw the frame rate and heap sizes when the "debug" system property is set
        if ( System.getProperty( "debug" ) != null ) {
            final Batch spriteBatch = stage.batch;
            // Heap sizes are shifted right by 10, i.e. divided by 1024, to show kilobytes.
            final String fps = String.format( "FPS: %s NH: %s JH: %s",
                    Gdx.graphics.getFramesPerSecond(),
                    Gdx.app.getNativeHeap() >> 10,
                    Gdx.app.getJavaHeap() >> 10);
            // The overlay gets its own begin/end pair after the stage has drawn, so it sits on
            // top.
            spriteBatch.begin();
            final float y = TwiddleGame.getFont( 32 ).data.lineHeight + 5;
            
            // Black copies offset one pixel diagonally each way, then a white copy at the centre
            // position, give the text an outline that reads on any background.
            TwiddleGame.getFont( 32 ).setColor( Color.BLACK );
            TwiddleGame.getFont( 32 ).draw( spriteBatch, fps, 4, y - 1 );
            TwiddleGame.getFont( 32 ).draw( spriteBatch, fps, 6, y - 1 );
            TwiddleGame.getFont( 32 ).draw( spriteBatch, fps, 4, y + 1 );
            TwiddleGame.getFont( 32 ).draw( spriteBatch, fps, 6, y + 1 );
            TwiddleGame.getFont( 32 ).setColor( Color.WHITE );
            TwiddleGame.getFont( 32 ).draw( spriteBatch, fps, 5, y );
            spriteBatch.end();
        }
    }

	@Override
	public final void resize(final int width, final int height) {
		// Only logs; the stage's viewport is not updated here.
		Gdx.app.debug(TwiddleGame.LOG_TAG, getScreenName()+" resize "+width+"x"+height );
    }

	// pause: passes on the time at which lives will be full again
	@Override
	public void pause() {
		Gdx.app.debug(TwiddleGame.LOG_TAG, getScreenName()+" pause" );
		if ( GameState.isMerged() ) {
			if ( GameState.getLives() < 8 ) {
				// Time at which lives reach 8: the next life is due at getNextLifeTime and each
				// further one 900000 ms later. Example: with 5 lives, the 8th is due 2 × 15
				// minutes after the next life.
				final long nextLife = GameState.getNextLifeTime() + ( ( 8 - GameState.getLives() - 1 ) * 900000L );
				TwiddleGame.livesNotifier.scheduleNotification( nextLife );
			}
		}
		// The flag is static, so every screen shares it.
		paused.set(true);
	}

	/**
	 * Does the per-frame pointer part of Stage.act by hand before acting the root. Touched
	 * pointers refresh their enter/exit state at their last screen position; an untouched pointer
	 * still recorded over an actor has that entry cleared and an exit event fired.
	 */
	protected void updateStage(float delta) {
	    //Animate the ui elements
	    final Stage stage = this.stage;
        final int length = stage.pointerOverActors.length;
        for ( int i = 0; i < length; i++ ) {
            final com.badlogic.gdx.scenes.scene2d.Actor actor = stage.pointerOverActors[i];
            if ( stage.pointerTouched[i] ) {
                stage.pointerOverActors[i] = stage.fireEnterAndExit( actor, stage.pointerScreenX[i], stage.pointerScreenY[i], i);
            } else if ( actor != null ) {                
                stage.pointerOverActors[i] = null;
                stage.screenToStageCoordinates( stage.tempCoords.set( stage.pointerScreenX[i], stage.pointerScreenY[i] ) );
                
                // The pooled event is freed right after firing, so listeners must not keep it.
                final com.badlogic.gdx.scenes.scene2d.InputEvent event = (com.badlogic.gdx.scenes.scene2d.InputEvent)Pools.obtain( com.badlogic.gdx.scenes.scene2d.InputEvent.class );
                event.type = com.badlogic.gdx.scenes.scene2d.InputEvent.Type.exit;
                event.stage = stage;
                event.stageX = stage.tempCoords.x;
                event.stageY = stage.tempCoords.y;
                event.relatedActor = actor;
                event.pointer = i;
                actor.fire( event );
                Pools.free( event );
            }
        }

        final int type = Gdx.app.getType();
        if ( type == com.badlogic.gdx.Application.ApplicationType.Desktop || type == com.badlogic.gdx.Application.ApplicationType.Applet || type == com.badlogic.gdx.Application.ApplicationType.WebGL ) {
            // Mouse hover, tracked as pointer -1, is only updated on desktop, applet and WebGL.
            stage.mouseOverActor = stage.fireEnterAndExit( stage.mouseOverActor, stage.mouseScreenX, stage.mouseScreenY, -1 );
        }
        stage.root.act( delta );
    }

	@Override
	public void resume() {
		Gdx.app.debug( TwiddleGame.LOG_TAG, getScreenName() + " resume" );
		// Clears the cached images and cancels the notification scheduled in pause.
		ImageCache.clearCache();
		TwiddleGame.livesNotifier.cancelNotifications();
	}

	@Override
	public void hide() {
		Gdx.app.debug( TwiddleGame.LOG_TAG, getScreenName()+" hide" );
		// Hiding disposes the screen, so any subclass cleanup in dispose runs each time it is
		// hidden.
		dispose();
	}

	protected final String getScreenName() {
		return this.getClass().getSimpleName();
	}

	//- Debug only -----------------------------------------------------------------------------------------------------

	/**
	 * Override to draw debugging information for the stage.
	 */
	protected void drawStageDebug() {
	    // Draws the whole stage, not only debug output: the camera is updated and the root is
	    // drawn at full alpha, and debug lines are added only when Stage.debug is set.
	    Stage stage = this.stage;
	    final com.badlogic.gdx.graphics.OrthographicCamera camera = stage.viewport.camera;
	    camera.update();
	    if (stage.root.visible) {
	            Batch batch = stage.batch;
	            if (batch != null) {
	                    batch.setProjectionMatrix(camera.combined);
	                    batch.begin();
	                    stage.root.draw(batch, 1);
	                    batch.end();
	            }

	            if (Stage.debug) {
	                    // The shape renderer is made on first use and kept on the stage;
	                    // autoShapeType lets begin take a shape type.
	                    if (stage.debugShapes == null) {
	                            stage.debugShapes = new com.badlogic.gdx.graphics.glutils.ShapeRenderer();
	                            stage.debugShapes.autoShapeType = true;
	                    }
	                    // With no under-mouse option set, the whole tree gets debug lines only if
	                    // debugAll is on. Otherwise only the actor under the mouse, its parent, or
	                    // its nearest enclosing Table gets debug, and debug is turned off for the
	                    // rest.
	                    if (!stage.debugUnderMouse && !stage.debugParentUnderMouse && stage.debugTableUnderMouse == Debug.none) {
	                            if (stage.debugAll) {
	                                    stage.root.debugAll();
	                            }
	                    } else {
	                            stage.screenToStageCoordinates(stage.tempCoords.set(Gdx.input.getX(), Gdx.input.getY()));
	                            com.badlogic.gdx.scenes.scene2d.Actor actor = stage.hit(stage.tempCoords.x, stage.tempCoords.y);
	                            // If nothing is under the mouse, or no Table encloses it, the
	                            // method returns and no debug lines are drawn this frame.
	                            if (actor == null) return;

	                            // Use the parent if requested.
	                            if (stage.debugParentUnderMouse && actor.parent != null) actor = actor.parent;

	                            if (stage.debugTableUnderMouse == Debug.none) {
	                                    actor.setDebug(true);
	                            } else {
	                                    while (actor != null && !(actor instanceof Table))
	                                            actor = actor.parent;
	                                    if (actor == null) return;
	                                    ((Table)actor).debug(stage.debugTableUnderMouse);
	                            }

	                            if (stage.debugAll && actor instanceof com.badlogic.gdx.scenes.scene2d.Group) {
	                                    ((com.badlogic.gdx.scenes.scene2d.Group)actor).debugAll();
	                            }

	                            // Draw debug graphics.
	                            stage.disableDebug(stage.root, actor);
	                    }

	                    Gdx.gl.glEnable(3042);
	                    stage.debugShapes.setProjectionMatrix(stage.viewport.camera.combined);
	                    final com.badlogic.gdx.graphics.glutils.ShapeRenderer shapes = stage.debugShapes;
	                    if (!shapes.autoShapeType) {
	                            throw new IllegalStateException("autoShapeType must be true to use this method.");
	                    }
	                    shapes.begin(com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType.Line);
	                    stage.root.drawDebug(stage.debugShapes);
	                    stage.debugShapes.end();
	            }
	    }
	}

    public void onHomePressed() {
        // Default only logs the home key press.
        Gdx.app.debug( TwiddleGame.LOG_TAG, getScreenName() + " user pressed home" );        
    }

	public void dispose() {
    	Gdx.app.debug( TwiddleGame.LOG_TAG, getScreenName()+" dispose" );
	}

	/**
	 * @return the options of this screen, empty by default
	 */
	public Map getAssetTypes() {
		// A new TreeMap each call, so callers may fill it; the list getters return immutable empty
		// lists.
		return new TreeMap();
	}

	/**
	 * @return the list of listed items, empty by default
	 */
	public List<String> getMusicPaths() {
		return Collections.emptyList();
	}

	/**
	 * @return the list of extra items, empty by default
	 */
	public List<String> getSoundPaths() {
		return Collections.emptyList();
	}
}
