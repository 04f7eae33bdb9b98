// Stand-in for libGDX's Interpolation (class com.badlogic.gdx.math.d): the same curves, reached as d.b, d.C, d.I...
package com.badlogic.gdx.math;

public abstract class d extends Interpolation {
}
