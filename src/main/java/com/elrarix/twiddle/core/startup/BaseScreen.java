package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.h.a.b.aa;
import com.badlogic.gdx.h.a.b.ag;
import com.badlogic.gdx.h.a.j;
import com.badlogic.gdx.h_2;
import com.badlogic.gdx.utils.bi;
import com.badlogic.gdx.utils.bk;
import com.badlogic.gdx.x;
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
public abstract class BaseScreen implements x{

	public final j stage;
	
	public final TwiddleGame game;

	/**
	 * Set when a screen is paused
	 */
	protected static final AtomicBoolean paused = new AtomicBoolean(false);

	public BaseScreen( final TwiddleGame game ) {
		this.game = game;
		this.stage = new j( new com.badlogic.gdx.utils.c.a_2( bk.stretch ) );
		TwiddleGame.livesNotifier.cancelNotifications();
	}

	// show
	@Override
	public void show() {
		h_2.a.debug( TwiddleGame.LOG_TAG, getScreenName()+" show" );
        h_2.d.setInputProcessor( this.stage );
    }

	// render
	@Override
	public final void a(final float delta) {
		h_2.b.getGL20().glClear(16384);
	    
		updateStage( delta );
        drawStageDebug();

        //Draw the frame rate and heap sizes when the "debug" system property is set
        if ( System.getProperty( "debug" ) != null ) {
            final d spriteBatch = stage.c;
            final String fps = String.format( "FPS: %s NH: %s JH: %s",
                    h_2.b.getFramesPerSecond(),
                    h_2.a.getNativeHeap() >> 10,
                    h_2.a.getJavaHeap() >> 10);
            spriteBatch.a();
            final float y = TwiddleGame.getFont( 32 ).a.i + 5;
            
            TwiddleGame.getFont( 32 ).a( b.b );
            TwiddleGame.getFont( 32 ).a( spriteBatch, fps, 4, y - 1 );
            TwiddleGame.getFont( 32 ).a( spriteBatch, fps, 6, y - 1 );
            TwiddleGame.getFont( 32 ).a( spriteBatch, fps, 4, y + 1 );
            TwiddleGame.getFont( 32 ).a( spriteBatch, fps, 6, y + 1 );
            TwiddleGame.getFont( 32 ).a( b.c );
            TwiddleGame.getFont( 32 ).a( spriteBatch, fps, 5, y );
            spriteBatch.b();
        }
    }

	// resize
	@Override
	public final void a(final int width, final int height) {
		h_2.a.debug(TwiddleGame.LOG_TAG, getScreenName()+" resize "+width+"x"+height );
    }

	// pause: passes on the time at which lives will be full again
	@Override
	public void pause() {
		h_2.a.debug(TwiddleGame.LOG_TAG, getScreenName()+" pause" );
		if ( GameState.isMerged() ) {
			if ( GameState.getLives() < 8 ) {
				final long nextLife = GameState.getNextLifeTime() + ( ( 8 - GameState.getLives() - 1 ) * 900000L );
				TwiddleGame.livesNotifier.scheduleNotification( nextLife );
			}
		}
		paused.set(true);
	}

	protected void updateStage(float delta) {
	    //Animate the ui elements
	    final j stage = this.stage;
        final int length = stage.f.length;
        for ( int i = 0; i < length; i++ ) {
            final com.badlogic.gdx.h.a.b_2 actor = stage.f[i];
            if ( stage.g_3[i] ) {
                stage.f[i] = stage.a( actor, stage.h[i], stage.i[i], i);
            } else if ( actor != null ) {                
                stage.f[i] = null;
                stage.a( stage.e.a( stage.h[i], stage.i[i] ) );
                
                final com.badlogic.gdx.h.a.f event = (com.badlogic.gdx.h.a.f)bi.b( com.badlogic.gdx.h.a.f.class );
                event.i = com.badlogic.gdx.h.a.g.exit;
                event.a = stage;
                event.j = stage.e.d;
                event.k = stage.e.e;
                event.q = actor;
                event.l = i;
                actor.a( event );
                bi.a( event );
            }
        }

        final int type2 = h_2.a.getType$2826c76();
        if ( type2 == com.badlogic.gdx.b_2.b || type2 == com.badlogic.gdx.b_2.d || type2 == com.badlogic.gdx.b_2.e ) {
            stage.l_2 = stage.a( stage.l_2, stage.j, stage.k, -1 );
        }
        stage.d.a( delta );
    }

	// resume
	@Override
	public void resume() {
		h_2.a.debug( TwiddleGame.LOG_TAG, getScreenName() + " resume" );
		ImageCache.clearCache();
		TwiddleGame.livesNotifier.cancelNotifications();
	}

	// hide
	@Override
	public void hide() {
		h_2.a.debug( TwiddleGame.LOG_TAG, getScreenName()+" hide" );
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
	    j stage = this.stage;
	    final com.badlogic.gdx.graphics.a_2 camera = stage.b.a;
	    camera.a();
	    if (stage.d.g_3) {
	            d batch = stage.c;
	            if (batch != null) {
	                    batch.a(camera.f);
	                    batch.a();
	                    stage.d.a(batch, 1);
	                    batch.b();
	            }

	            if (j.a) {
	                    if (stage.q == null) {
	                            stage.q = new com.badlogic.gdx.graphics.glutils.p();
	                            stage.q.e = true;
	                    }
	                    if (!stage.s && !stage.t && stage.u == ag.a) {
	                            if (stage.r) {
	                                    stage.d.k();
	                            }
	                    } else {
	                            stage.a(stage.e.a(h_2.d.getX(), h_2.d.getY()));
	                            com.badlogic.gdx.h.a.b_2 actor = stage.a(stage.e.d, stage.e.e);
	                            if (actor == null) return;

	                            // Use the parent if requested.
	                            if (stage.t && actor.b_3 != null) actor = actor.b_3;

	                            if (stage.u == ag.a) {
	                                    actor.a(true);
	                            } else {
	                                    while (actor != null && !(actor instanceof aa))
	                                            actor = actor.b_3;
	                                    if (actor == null) return;
	                                    ((aa)actor).d(stage.u);
	                            }

	                            if (stage.r && actor instanceof com.badlogic.gdx.h.a.e) {
	                                    ((com.badlogic.gdx.h.a.e)actor).k();
	                            }

	                            // Draw debug graphics.
	                            stage.a(stage.d, actor);
	                    }

	                    h_2.g.glEnable(3042);
	                    stage.q.a(stage.b.a.f);
	                    final com.badlogic.gdx.graphics.glutils.p shapes = stage.q;
	                    if (!shapes.e) {
	                            throw new IllegalStateException("autoShapeType must be true to use this method.");
	                    }
	                    shapes.a(com.badlogic.gdx.graphics.glutils.q.Line);
	                    stage.d.a(stage.q);
	                    stage.q.a();
	            }
	    }
	}

    public void onHomePressed() {
        h_2.a.debug( TwiddleGame.LOG_TAG, getScreenName() + " user pressed home" );        
    }

	public void dispose() {
    	h_2.a.debug( TwiddleGame.LOG_TAG, getScreenName()+" dispose" );
	}

	/**
	 * @return the options of this screen, empty by default
	 */
	public Map getAssetTypes() {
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
