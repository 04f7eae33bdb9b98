/*
 * Maps color-group keys 1 through 8 to opaque RGBA colors. VersusPanel gets a key from findGroupOf
 * and tints each player's labels with the color stored here.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.graphics.Color;

import java.util.HashMap;

final class ColorsByBomb extends HashMap {

    final VersusPanel panel;

    ColorsByBomb(final VersusPanel versusPanel) {

        panel = versusPanel;

        // Keys are boxed to Integer, which matches the boxed int that VersusPanel passes to get.
        put(1, new Color(0.09019608f, 0.42745098f, 0.50980395f, 1f));
        put(2, new Color(0.50980395f, 0.09019608f, 0.32156864f, 1f));
        put(3, new Color(0.50980395f, 0.09019608f, 0.09019608f, 1f));
        put(4, new Color(0.34117648f, 0.50980395f, 0.09019608f, 1f));
        put(5, new Color(0.42745098f, 0.09019608f, 0.50980395f, 1f));
        put(6, new Color(0.50980395f, 0.38431373f, 0.09019608f, 1f));
        put(7, new Color(0.32941177f, 0.32941177f, 0.32941177f, 1f));
        put(8, new Color(0.09019608f, 0.50980395f, 0.50980395f, 1f));
    }
}
