package com.elrarix.twiddle.core.board;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * A board tile that can be ignited. It goes from INTACT to BREAKING after ignite(), then to
 * BROKEN.
 */
public class Obstacle extends BaseTile {
    final Cell cell;
    final TileType type;
    private com.badlogic.gdx.graphics.g2d.n blastAnim;
    private com.badlogic.gdx.graphics.g2d.n fuseAnim;
    private int state = BreakState.INTACT;
    private float timer = 0f;

    public Obstacle(TextureRegion region, TileType type, Cell cell) {
        super(region, 108, 108);
        // Uses the cell's raw corner, which for a 108-pixel tile is the same as centring on
        // getPixelX and getPixelY.
        a(cell.pixelX, cell.pixelY);
        this.type = type;

        this.cell = cell;
    }

    /**
     * While breaking, the timer runs and the tile turns BROKEN on the fuse check. The blast branch
     * runs only when the tile is not breaking.
     */
    @Override
    public final void a(float delta) {
        super.a(delta);
        if(state == BreakState.BREAKING){
            timer += delta;
            if(fuseAnim.c()) {
                state = BreakState.BROKEN;
                fuseAnim.d();
            }
        } else if(isExploding() && blastAnim.c()){
            blastAnim.d();
            a();
        }
    }

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.d batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        // The fuse is drawn only while breaking. The blast is drawn from ignition on.
        if(state != BreakState.INTACT) {
            if(state == BreakState.BREAKING) fuseAnim.a(batch, Gdx.b.getDeltaTime());
            blastAnim.a(batch, Gdx.b.getDeltaTime());
        }
    }

    /**
     * Only an intact tile ignites; repeated ignitions while breaking or once broken are ignored.
     * The effects are created here, so they exist before update or draw uses them.
     */
    public final void ignite() {
        if (state == BreakState.INTACT) {
            state = BreakState.BREAKING;
            a(com.badlogic.gdx.h.a.a.a_2.c(0.0F, 0.3F, null));
            fuseAnim = TwiddleGame.getGameAssets().getExplosionEffect();
            blastAnim = TwiddleGame.getGameAssets().getLeavesEffect();
            fuseAnim.a(getCenterX(), getCenterY());
            blastAnim.a(getCenterX(), getCenterY());
            fuseAnim.a();
            blastAnim.a();
        }
    }

    /**
     * True once broken, or 0.75 s after ignition.
     */
    public boolean isExploding(){
        return state==BreakState.BROKEN || timer>0.75f;
    }
}
