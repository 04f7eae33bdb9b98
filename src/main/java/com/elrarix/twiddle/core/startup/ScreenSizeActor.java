package com.elrarix.twiddle.core.startup;

final class ScreenSizeActor extends com.badlogic.gdx.h.a.b_2 {
    ScreenSizeActor() { c( 1920.0F, 1080.0F ); }
}
