// Stand-in for libGDX's Widget (scene2d) under its real name: the obfuscated widget com.badlogic.gdx.h.a.b.aq.
package com.badlogic.gdx.scenes.scene2d.ui;

public class Widget extends com.badlogic.gdx.h.a.b.aq {
}
