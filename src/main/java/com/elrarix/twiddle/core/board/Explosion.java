/*
 * Group of flame actors laid out in a plus shape around a bomb's cell. It starts with a flame at
 * the center, then walks up to range cells in each of four directions, adding 0.1 seconds of delay
 * per step. Each arm stops at the grid edge or at the first blocked cell, and a breakable obstacle
 * there gets a delayed break. Flames are indexed by cell so hit tests can ask whether a finished
 * flame covers a cell. The group removes itself from the stage once it has no children left.
 */
package com.elrarix.twiddle.core.board;

import com.elrarix.twiddle.core.TwiddleGame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Explosion extends com.badlogic.gdx.scenes.scene2d.Group {
    public final Bomb bomb;
    private final List flames = new ArrayList();
    /**
     * One flame per cell, keyed by Cell equality, so lookups work with any Cell object that has
     * the same coordinates.
     */
    final Map flameByCell = new HashMap();

    public Explosion(Board board, Bomb bomb) {
        this.bomb = bomb;
        Cell cell = bomb.cell;
        int range = bomb.range;

        flames.add(TileBreaker.create(cell, TwiddleGame.getGameAssets().getExplosionEffect(), 0.0F));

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
                    // Flames further out start later, e.g. the third step of an arm is delayed 0.3
                    // seconds.
                    float dly = d * 0.1f;
                    Cell targetCell = board.cellAt(x, y);
                    com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect centerAnim = TwiddleGame.getGameAssets().getExplosionEffect();
                    if (!board.isBlocked(targetCell)) {
                        flames.add(TileBreaker.create(targetCell, centerAnim, dly));
                    } else {
                        Obstacle boulder = board.boulderAt(targetCell);
                        if (boulder.type == TileType.BREAKABLE) {
                            boulder.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(dly, new BoulderBreakAction(this, boulder)));
                        }
                        // The arm ends at any blocked cell, breakable or not, and no flame is
                        // placed on that cell.
                        wallhit = true;
                    }
                }
            }
        }

        for (TileBreaker flame : (List<TileBreaker>) flames) {
            flameByCell.put(flame.cell, flame);
            addActor(flame);
        }
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
        // Checked after the children act, so the group goes away in the same frame its last flame
        // leaves.
        if (!hasChildren()) remove();
    }

    /**
     * Still on stage, that is, some of its flames are still burning.
     */
    public final boolean isActive() {
        return hasParent();
    }

    /**
     * A pawn is hit when finished flames cover both its current and target cells. It is also hit
     * when one of those cells is burning and its center is within 54 pixels of that cell in both
     * axes. Example: a pawn resting centered on a burning cell has distance 0 and is hit. A null
     * target makes to false, so targetDx is never called without a target.
     */
    public final boolean hitsPawn(Pawn p) {
        boolean from = isFlameAt(p.getCurrentCell());
        boolean to = isFlameAt(p.getTargetCell());
        return from && to || //pawn is fully contained
                from && (p.currentDx() < 54.0F && p.currentDy() < 54.0F) ||
                to && (p.targetDx() < 54.0F && p.targetDy() < 54.0F);
    }

    public final boolean isFlameAt(Cell cell) {
        // A flame counts only once its TileBreaker reports finished, so delayed flames further out
        // do not hit yet.
        return cell != null && flameByCell.containsKey(cell) && ((TileBreaker) flameByCell.get(cell)).finished;
    }

    /**
     * Collects the cells whose flames are finished; the order follows HashMap iteration and is not
     * fixed.
     */
    public final List getFlameCells() {
        List cells = new ArrayList();
        for (Object o : flameByCell.entrySet()) {
            if (((TileBreaker) ((Map.Entry) o).getValue()).finished) {
                cells.add(((Map.Entry) o).getKey());
            }
        }

        return cells;
    }


}
