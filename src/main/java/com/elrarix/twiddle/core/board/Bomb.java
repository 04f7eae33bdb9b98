/*
 * A lit bomb on the board. At creation it works out the set of cells its blast can reach. Each
 * frame act advances two timers and shows the fuse animation for 2.5 seconds, then the blast
 * animation. Once the fuse passes 3 seconds or detonate is called, the bomb plays a sound, builds
 * an Explosion from its cell and range, and takes itself off the stage. The reach walk uses the
 * same direction order, bounds and stopping rule as the Explosion constructor, so both produce the
 * same cells.
 */
package com.elrarix.twiddle.core.board;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.HashSet;
import java.util.Set;

public final class Bomb extends BaseTile {
    public final String spriteName;
    public final Cell cell;
    public final int range;
    public float stateTime;
    public float fuseTime = 0f;
    public Explosion explosion = null;
    /**
     * Holds the bomb's own cell plus every cell the walk below reaches; a blocked cell is included
     * but ends its direction.
     */
    final Set reach;
    private final Board board;
    private Animation fuseAnim;
    private Animation blastAnim;


    private boolean forced = false;

    private Bomb(String spriteName, TextureRegion region, Board board, Cell cell, int range) {
        super(region, 108, 108);

        this.spriteName = spriteName;
        centerAt(cell.getPixelX(), cell.getPixelY());
        this.board = board;
        this.cell = cell;
        this.range = range;

        this.reach = new HashSet();
        reach.add(cell);

        // Directions 0 to 3 step row up, column up, row down and column down. The 9 by 9 bounds
        // are checked before cellAt, so it only sees indexes 0 to 8. Example: range 2 at column 0
        // adds nothing in direction 3, because its first step gives x = -1.
        for (int dir = 0; dir < 4; dir++) {
            boolean wallhit = false;
            for (int d = 1; d <= range && !wallhit; d++) {
                int x = cell.col;
                int y = cell.row;
                switch (dir) {
                    case 0:
                        y += d;
                        break;
                    case 1:
                        x += d;
                        break;
                    case 2:
                        y -= d;
                        break;
                    case 3:
                        x -= d;
                        break;
                }

                if (y >= 9 || y < 0) {
                    wallhit = true;
                } else if (x >= 9 || x < 0) {
                    wallhit = true;
                }
                if (!wallhit) {
                    Cell targetCell = board.cellAt(x, y);
                    reach.add(targetCell);
                    wallhit = board.isBlocked(targetCell);
                }
            }
        }
    }

    /**
     * The atlas strip is cut into 108 pixel frames. The fuse uses 36 frames from rows 0 to 2 at
     * 0.069 seconds each, which is about 2.48 seconds, held on the last frame in NORMAL mode. The
     * switch to the looping blast row comes at 2.5 seconds, just after the fuse runs out.
     */
    public static Bomb create(Board board, String spriteName, Cell cell, int range) {
        TextureRegion[][] regions = TwiddleGame.getGameAssets().atlasRegion("bombanim").split(108, 108);
        Bomb bomb = new Bomb(spriteName, regions[0][0], board, cell, range);

        int normalFrame = 0;
        int litFrame = 1;
        int blinkFrame = 2;

        com.badlogic.gdx.utils.Array<TextureRegion> frames = new com.badlogic.gdx.utils.Array<TextureRegion>(new TextureRegion[]{
                regions[normalFrame][0], regions[normalFrame][1], regions[normalFrame][2], regions[normalFrame][1],
                regions[normalFrame][0], regions[normalFrame][1], regions[normalFrame][2], regions[normalFrame][1],
                regions[normalFrame][0], regions[normalFrame][1], regions[normalFrame][2], regions[normalFrame][1],
                regions[litFrame][0], regions[litFrame][1], regions[litFrame][2], regions[litFrame][1],
                regions[litFrame][0], regions[litFrame][1], regions[litFrame][2], regions[litFrame][1],
                regions[litFrame][0], regions[litFrame][1], regions[litFrame][2], regions[litFrame][1],
                regions[blinkFrame][0], regions[blinkFrame][1], regions[blinkFrame][2], regions[blinkFrame][1],
                regions[blinkFrame][0], regions[blinkFrame][1], regions[blinkFrame][2], regions[blinkFrame][1],
                regions[blinkFrame][0], regions[blinkFrame][1], regions[blinkFrame][2], regions[blinkFrame][1],
        });
        com.badlogic.gdx.utils.Array<TextureRegion> blastframes = new com.badlogic.gdx.utils.Array<TextureRegion>(new TextureRegion[]{
                regions[3][0], regions[3][1], regions[3][2], regions[3][1],
                regions[3][0], regions[3][1], regions[3][2], regions[3][1],
                regions[3][0],
        });

        bomb.fuseAnim = new Animation(0.069f, frames, com.badlogic.gdx.graphics.g2d.Animation.PlayMode.NORMAL);
        bomb.blastAnim = new Animation(0.055f, blastframes, com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP);

        return bomb;
    }

    private void explode() {
        // Once removed the bomb has no parent, so later calls from act or detonate create no
        // second explosion or sound.
        if (hasParent()) {
            TwiddleGame.getAudio().playSound("audio/explosion_medium.mp3");
            explosion = new Explosion(board, this);
            remove();
        }
    }

    @Override
    public final void act(float delta) {
        stateTime += delta;
        fuseTime += delta;

        // stateTime and fuseTime grow by the same delta, so the looping blast animation starts
        // from a key frame near 2.5 seconds rather than from its first frame.
        Animation anim = fuseTime < 2.5f ? fuseAnim : blastAnim;
        setRegion(anim.getKeyFrame(stateTime));
        if (isDetonated()) explode();
    }

    public final boolean isDetonated() {
        // Between 2.5 and 3 seconds the bomb is blasting but not yet detonated, a half-second
        // warning window.
        return fuseTime > 3f || forced;
    }

    public final void detonate() {
        forced = true;
        explode();
    }

    public final boolean isBlasting() {
        return fuseTime > 2.5f;
    }
}
