/*
 * An actor whose size is set to 1920 by 1080 when built.
 */
package com.elrarix.twiddle.core.startup;

final class ScreenSizeActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    ScreenSizeActor() { setSize( 1920.0F, 1080.0F ); }
}
