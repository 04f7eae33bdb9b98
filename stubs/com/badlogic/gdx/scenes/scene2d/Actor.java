// Stand-in for libGDX's Actor (scene2d) under its real name: the root type of every actor; the members are on
// com.badlogic.gdx.h.a.b_2, the obfuscated name, which extends it.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Actor {
}
