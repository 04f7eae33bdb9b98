package com.elrarix.twiddle.core.startup;

final class VirtualStage extends com.badlogic.gdx.h.a.b_2 {
    VirtualStage() { c( 1920.0F, 1080.0F ); }
}
