/*
 * Loading indicator: a Group the size of its fill actor that draws an optional stretched overlay
 * image behind a 108-pixel spinning bomb centred on it. The animation is cut from the bombThrobber
 * texture and advanced in act. dispose unloads both textures named in TEXTURE_TYPES from the game
 * assets.
 */
package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.Collections;
import java.util.Map;

/**
 * A full screen overlay with a spinning animated image
 *
 */
public final class ThrobberOverlay extends com.badlogic.gdx.scenes.scene2d.Group implements com.badlogic.gdx.utils.Disposable {

    //Actor sized to the virtual screen width and height
    private static final com.badlogic.gdx.scenes.scene2d.Actor EMPTY_ACTOR = new ScreenSizeActor();
    /**
     * Read-only view of the two texture paths this overlay needs.
     */
    public static final Map TEXTURE_TYPES = Collections.unmodifiableMap( new TextureMap() );
    
    private final com.badlogic.gdx.graphics.g2d.Animation animation;
    private final com.badlogic.gdx.scenes.scene2d.ui.Image image;
    private float elapsed = 0f;
    
    public ThrobberOverlay() {
        // Uses the shared screen-sized actor, so the overlay covers the virtual screen.
        this( EMPTY_ACTOR );
    }

    private ThrobberOverlay(final com.badlogic.gdx.scenes.scene2d.Actor fillActor) {
        this( fillActor, true );
    }
    
    public ThrobberOverlay(final com.badlogic.gdx.scenes.scene2d.Actor fillActor, final boolean showOverlay) {
        setSize( fillActor.width, fillActor.height );
        
        // The sheet is cut into 108×108 cells; the frame list below uses a 3×3 grid of them.
        TextureRegion[][] frames = new TextureRegion( TwiddleGame.getGameAssets().getTexture( "ui/common/bombThrobber.png" ) ).split( 108, 108 );
        // Each row plays cells 0,1,2,1 three times before the next row: 36 frames at 0.069 s,
        // about 2.5 s per loop.
        this.animation = new com.badlogic.gdx.graphics.g2d.Animation( 
                0.069f, 
                new com.badlogic.gdx.utils.Array( new TextureRegion[] {
                    frames[0][0], frames[0][1], frames[0][2], frames[0][1],
                    frames[0][0], frames[0][1], frames[0][2], frames[0][1],
                    frames[0][0], frames[0][1], frames[0][2], frames[0][1],
                    frames[1][0], frames[1][1], frames[1][2], frames[1][1],
                    frames[1][0], frames[1][1], frames[1][2], frames[1][1],
                    frames[1][0], frames[1][1], frames[1][2], frames[1][1],
                    frames[2][0], frames[2][1], frames[2][2], frames[2][1],
                    frames[2][0], frames[2][1], frames[2][2], frames[2][1],
                    frames[2][0], frames[2][1], frames[2][2], frames[2][1],
                }
            ),
            PlayMode.LOOP
        );
        Widget overlayImage = TwiddleGame.getGameAssets().createImage("ui/common/overlay50.png", Scaling.stretch);
        overlayImage.fillParent = true;
        this.image = new com.badlogic.gdx.scenes.scene2d.ui.Image( frames[0][0] );
        // Half the 108-pixel frame is 54, so the spinner sits centred in the fill size.
        image.setPosition( fillActor.width/2-54, fillActor.height/2-54 );
        // With showOverlay false, only the spinner is added.
        if ( showOverlay ) {
            addActor( overlayImage );
        }
        addActor( image );
    }

    @Override
    public final void act(final float delta) {
        super.act( delta );
        this.elapsed += delta;
        // Picks the frame for the total elapsed time; LOOP mode wraps it, so elapsed can keep
        // growing.
        image.setDrawable( new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable( animation.getKeyFrame( this.elapsed ) ) );
    }

    @Override
    public final void dispose() {
        TwiddleGame.getGameAssets().unload( "ui/common/overlay50.png" );
        TwiddleGame.getGameAssets().unload( "ui/common/bombThrobber.png" );
    }
    
}
