/*
 * Player-driven piece that moves one cell at a time. moveWithInput turns arrow keys or swipe flags
 * into a neighbouring target cell. snapToTarget finishes a move once the center is within one
 * frame's travel of the target, and moveTowardTarget steps the center toward the target at speed
 * pixels per second. act shows a walking frame, flipped to face the horizontal direction, while a
 * target exists and the idle frame otherwise. targetCell is null at rest; die sets stopped, which
 * freezes input and frame changes.
 */
package com.elrarix.twiddle.core.board;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.creature.Variant;

import java.util.Set;

public class Pawn extends BaseTile {
    protected Animation animation;
    protected TextureRegion idleFrame;
    protected TextureRegion deadFrame;
    protected Cell currentCell = null;
    protected Cell targetCell = null;

    protected Species pieceDef;
    private float elapsed;

    public int maxBombs = 1;
    public int flameRange = 1;

    /**
     * Pixels per second; at a 0.02 second frame the pawn covers 6 pixels.
     */
    public float speed = 300f;
    public boolean stopped = false;
    public int moves = 0;

    protected Pawn(Cell cell, TextureRegion buffFrame) {
        super(buffFrame, 108, 108);
        currentCell = cell;

        centerAt(cell.getPixelX(), cell.getPixelY());
    }

    /**
     * Distance from the pawn's center to the cell's center point, used for the 54 pixel half-cell
     * tests.
     */
    private float horizontalDistance(Cell other) {
        return Math.abs(center.x - other.getPixelX());
    }
    private float verticalDistance(Cell other) {
        return Math.abs(center.y - other.getPixelY());
    }


    /**
     * Dead frames come from one sheet cut into 108 pixel cells, indexed by the variant's group and
     * variant fields.
     */
    protected static TextureRegion frameFor(Variant variant) {
        TextureRegion[][] deadRegions = TwiddleGame.getGameAssets().atlasRegion("allbnsdead").split(108, 108);
        return deadRegions[variant.group][variant.variant];
    }

    public static Pawn create(Species pieceDef, Cell cell) {
        Variant variant = pieceDef.variant;
        TextureRegion[][] regions = TwiddleGame.getGameAssets().atlasRegion(variant.code).split(108, 108);
        TextureRegion[] frames = regions[variant.index];

        Pawn pawn = new Pawn(cell, frames[0]);
        pawn.pieceDef = pieceDef;
        pawn.animation = new Animation(0.150f, frames);
        pawn.animation.playMode = com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP;
        pawn.idleFrame = frames[0];
        pawn.deadFrame = frameFor(variant);

        return pawn;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        elapsed += delta;
        if (stopped) return;

        if (targetCell != null) {
            // Flipping changes the shared regions in place; checking isFlipX first keeps them from
            // toggling back every frame. A purely vertical move keeps the last facing.
            TextureRegion currentFrame = animation.getKeyFrame(elapsed);
            if (targetCell.col > currentCell.col) {
                if (!currentFrame.isFlipX()) currentFrame.flip(true, false);
                if (!idleFrame.isFlipX()) idleFrame.flip(true, false);
            } else if (targetCell.col < currentCell.col) {
                if (currentFrame.isFlipX()) currentFrame.flip(true, false);
                if (idleFrame.isFlipX()) idleFrame.flip(true, false);
            }
            setRegion(currentFrame);
        } else {
            setRegion(idleFrame);
        }
    }

    @Override
    public final void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    public final void moveWithInput(Board board, Set blockedCells, SwipePad swipePad, float delta) {
        if (stopped) return;

        // Grid coordinates under the pawn's center, used to pick neighbours.
        int x = Board.toColumn(getCenterX());
        int y = Board.toRow(getCenterY());

        // Snapping first lets a pawn that just arrived choose its next target in the same call.
        snapToTarget(delta);

        if (targetCell == null) {
            // key codes: 19 up, 20 down, 21 left, 22 right
            if (Gdx.input.isKeyPressed(22) || swipePad.right) {
                targetCell = board.cellAt(x + 1, y);
            } else if (Gdx.input.isKeyPressed(21) || swipePad.left) {
                targetCell = board.cellAt(x - 1, y);
            }
            if (Gdx.input.isKeyPressed(19) || swipePad.down) {
                y++;
                targetCell = board.cellAt(x, y);
            } else if (Gdx.input.isKeyPressed(20) || swipePad.up) {
                y--;
                targetCell = board.cellAt(x, y);
            }

            if (targetCell != null) {
                // The target is dropped if the board blocks it, if it is the same object as the
                // current cell, or if it is in blockedCells.
                if (board.isBlocked(targetCell) || targetCell == currentCell || blockedCells.contains(targetCell)) {
                    targetCell = null;
                }
            }
        } else if (blockedCells.contains(targetCell) && (currentDx() < 54.0F && currentDy() < 54.0F)) {
            setOffset(0, 0);
            centerAt(currentCell.getPixelX(), currentCell.getPixelY());
            targetCell = null;
        }

        moveTowardTarget(delta);
    }

    public void setTarget(Cell targetCell) {
        this.targetCell = targetCell;
    }

    public void die(boolean showBody) {
        stopped = true;
        boolean fl = animation.getKeyFrame(elapsed).isFlipX();
        // flip toggles, so the dead frame is mirrored only when the current walking frame is
        // mirrored.
        deadFrame.flip(fl, false);
        if (showBody) {
            setRegion(deadFrame);
        }
    }

    protected final void snapToTarget(float delta) {
        if (targetCell == null) return;
        // Both axes must be within one frame's travel, e.g. 300 times 0.016 gives 4.8 pixels,
        // before the pawn lands and the target becomes the current cell.
        if ((Math.abs(targetCell.getPixelX() - getCenterX()) <= speed * delta)
                && (Math.abs(targetCell.getPixelY() - getCenterY()) <= speed * delta)) {
            setOffset(0, 0);
            centerAt(targetCell.getPixelX(), targetCell.getPixelY());
            currentCell = targetCell;
            targetCell = null;
        }
    }

    protected final void moveTowardTarget(float delta) {
        if (targetCell == null) return;
        // The angle from center to target gives a velocity of length speed, which is kept in
        // offset. The corner then moves by offset times delta. Example: a target straight right
        // gives (300, 0), so with delta 0.02 the pawn moves 6 pixels.
        float flightAngle = (float) Math.atan2(targetCell.getPixelY() - getCenterY(), targetCell.getPixelX() - getCenterX());
        float speedX = (float) (Math.cos(flightAngle) * speed);
        float speedY = (float) (Math.sin(flightAngle) * speed);

        setOffset(speedX, speedY);
        float x = (getOffset().x * delta) + this.x;
        float y = (getOffset().y * delta) + this.y;
        setPosition(x, y);
    }

    public final float currentDx() {
        return horizontalDistance(currentCell);
    }

    public final float currentDy() {
        return verticalDistance(currentCell);
    }

    /**
     * Callers must first check that getTargetCell is non-null, as hitsPawn does through
     * short-circuiting.
     */
    public final float targetDx() {
        return horizontalDistance(targetCell);
    }

    public final float targetDy() {
        return verticalDistance(targetCell);
    }

    public final Cell getCurrentCell() {
        return currentCell;
    }

    public final Cell getTargetCell() {
        return targetCell;
    }

    public final Species getPieceDef() {
        return pieceDef;
    }
}
