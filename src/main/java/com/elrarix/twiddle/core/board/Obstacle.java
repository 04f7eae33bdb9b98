/*
 * Board tile that can be broken. ignite moves it from intact to breaking, fades the image out and
 * starts two pooled particle effects at its center. While breaking, act runs a timer until the
 * first effect completes; then that effect is freed and the state becomes broken. After that, once
 * the second effect completes, it is freed and the tile removes itself. draw paints the image,
 * then both effects while breaking and only the second afterwards.
 */
package com.elrarix.twiddle.core.board;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.elrarix.twiddle.core.TwiddleGame;

public class Obstacle extends BaseTile {
    final Cell cell;
    final TileType type;
    private com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect blastAnim;
    private com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect fuseAnim;
    private int state = BreakState.INTACT;
    private float timer = 0f;

    public Obstacle(TextureRegion region, TileType type, Cell cell) {
        super(region, 108, 108);
        // Placed by its corner, which for a 108 tile is the same spot Pawn and Bomb reach by
        // centering on getPixelX and getPixelY.
        setPosition(cell.pixelX, cell.pixelY);
        this.type = type;

        this.cell = cell;
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
        // An intact tile has timer 0 and is not broken, so isExploding is false and the null
        // effects are never touched before ignite.
        if(state == BreakState.BREAKING){
            timer += delta;
            if(fuseAnim.isComplete()) {
                state = BreakState.BROKEN;
                fuseAnim.free();
            }
        } else if(isExploding() && blastAnim.isComplete()){
            blastAnim.free();
            remove();
        }
    }

    @Override
    public final void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if(state != BreakState.INTACT) {
            // The effects advance by the graphics frame time inside draw, not by act's delta, so
            // they only progress while the tile is being drawn.
            if(state == BreakState.BREAKING) fuseAnim.draw(batch, Gdx.graphics.getDeltaTime());
            blastAnim.draw(batch, Gdx.graphics.getDeltaTime());
        }
    }

    /**
     * Only an intact tile ignites; repeated ignitions while breaking or once broken are ignored.
     * The effects are created here, so they exist before update or draw uses them.
     */
    public final void ignite() {
        if (state == BreakState.INTACT) {
            state = BreakState.BREAKING;
            addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(0.0F, 0.3F, null));
            fuseAnim = TwiddleGame.getGameAssets().getExplosionEffect();
            blastAnim = TwiddleGame.getGameAssets().getLeavesEffect();
            fuseAnim.setPosition(getCenterX(), getCenterY());
            blastAnim.setPosition(getCenterX(), getCenterY());
            fuseAnim.start();
            blastAnim.start();
        }
    }

    public boolean isExploding(){
        return state==BreakState.BROKEN || timer>0.75f;
    }
}
