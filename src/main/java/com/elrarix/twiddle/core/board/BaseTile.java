/*
 * Base image actor for board pieces that keeps a center point in step with its position, so
 * subclasses can place and query tiles by their middle. The constructor sizes the tile and puts
 * the rotation origin at its middle. Subclasses swap textures through setRegion, which caches one
 * drawable per region so repeated frame changes reuse the same wrapper. The offset vector is only
 * stored here; Pawn writes it as a per-second velocity and reads it back when moving.
 */
package com.elrarix.twiddle.core.board;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

import java.util.HashMap;
import java.util.Map;

public class BaseTile extends Image {
    protected static final com.badlogic.gdx.graphics.glutils.ShapeRenderer shapeRenderer = new com.badlogic.gdx.graphics.glutils.ShapeRenderer();
    protected final Vector2 offset = new Vector2();
    protected final float tileWidth;
    protected final float tileHeight;
    /**
     * Kept in step with every setPosition(x, y) call. Before the first call it assumes position
     * (0, 0).
     */
    protected final Vector2 center;
    /**
     * One drawable per distinct region passed to setRegion; entries are added and never removed,
     * so the map grows with the number of different frames a tile shows.
     */
    private final Map regions = new HashMap();

    public BaseTile(TextureRegion region, float width, float height) {
        super(new TextureRegionDrawable(region), Scaling.fit);

        setSize(width, height);
        setOrigin(width / 2, height / 2);
        this.tileWidth = width;
        this.tileHeight = height;
        center = new Vector2(width / 2f, height / 2f);
    }

    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
        // Example: a 108 by 108 tile placed at (100, 200) gets center (154, 254).
        center.set(x + tileWidth / 2f, y + tileHeight / 2f);
    }

    protected final void setRegion(TextureRegion region) {
        TextureRegionDrawable val;
        if (!regions.containsKey(region)) {
            val = new TextureRegionDrawable(region);
            regions.put(region, val);
        } else {
            val = (TextureRegionDrawable) regions.get(region);
        }
        setDrawable(val);
    }

    public final void setOffset(float x, float y) {
        offset.set(x, y);
    }

    public final void centerAt(float x, float y) {
        // Turns a center point into the corner position, e.g. center (154, 254) on a 108 tile
        // places the corner at (100, 200), which then updates center through setPosition.
        setPosition(x - tileWidth / 2f, y - tileHeight / 2f);
    }

    public final float getCenterX() {
        return center.x;
    }

    public final float getCenterY() {
        return center.y;
    }

    public final Vector2 getOffset() {
        return offset;
    }
}
