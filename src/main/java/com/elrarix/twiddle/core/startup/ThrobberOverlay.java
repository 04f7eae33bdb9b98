package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.graphics.g2d.ao;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.h.a.b.aq;
import com.badlogic.gdx.utils.bk;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.Collections;
import java.util.Map;

/**
 * A full screen overlay with a spinning animated image
 *
 */
public final class ThrobberOverlay extends com.badlogic.gdx.h.a.e implements com.badlogic.gdx.utils.l {

    //Actor sized to the virtual screen width and height
    private static final com.badlogic.gdx.h.a.b_2 EMPTY_ACTOR = new ScreenSizeActor();
    public static final Map TEXTURE_TYPES = Collections.unmodifiableMap( new TextureMap() );
    
    private final com.badlogic.gdx.graphics.g2d.a_2 animation;
    private final com.badlogic.gdx.h.a.b.j image;
    private float elapsed = 0f;
    
    public ThrobberOverlay() {
        this( EMPTY_ACTOR );
    }

    private ThrobberOverlay(final com.badlogic.gdx.h.a.b_2 fillActor) {
        this( fillActor, true );
    }
    
    public ThrobberOverlay(final com.badlogic.gdx.h.a.b_2 fillActor, final boolean showOverlay) {
        c( fillActor.k, fillActor.l_2 );
        
        ao[][] frames = new ao( TwiddleGame.getGameAssets().getTexture( "ui/common/bombThrobber.png" ) ).a( 108, 108 );
        this.animation = new com.badlogic.gdx.graphics.g2d.a_2( 
                0.069f, 
                new com.badlogic.gdx.utils.a_2( new ao[] {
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
            c.c
        );
        aq overlayImage = TwiddleGame.getGameAssets().createImage("ui/common/overlay50.png", bk.stretch);
        overlayImage.v = true;
        this.image = new com.badlogic.gdx.h.a.b.j( frames[0][0] );
        image.a( fillActor.k/2-54, fillActor.l_2/2-54 );
        if ( showOverlay ) {
            b( overlayImage );
        }
        b( image );
    }

    @Override
    public final void a(final float delta) {
        super.a( delta );
        this.elapsed += delta;
        image.a( new com.badlogic.gdx.h.a.c.r( animation.a( this.elapsed ) ) );
    }

    @Override
    public final void dispose() {
        TwiddleGame.getGameAssets().unload( "ui/common/overlay50.png" );
        TwiddleGame.getGameAssets().unload( "ui/common/bombThrobber.png" );
    }
    
}
