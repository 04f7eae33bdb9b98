// Stand-in for libGDX's Group (scene2d) under its real name: the obfuscated group com.badlogic.gdx.h.a.e.
package com.badlogic.gdx.scenes.scene2d;

public class Group extends com.badlogic.gdx.h.a.e {
}
