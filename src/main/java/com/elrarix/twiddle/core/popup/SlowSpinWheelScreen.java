/*
 * Spin wheel variant with other odds: coins are chosen three times in four unless the game is
 * complete, and the value passed on as the coin amount is 2000, 2500 or 3000.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.math.MathUtils;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.game.flow.DialogQueue;

public final class SlowSpinWheelScreen extends SpinWheelScreen
  {

    public SlowSpinWheelScreen(TwiddleGame game, DialogQueue queue)
    {
      super(game, queue);
    }

    @Override
    protected final boolean chooseCoinsOutcome()
    {
      return GameState.isComplete() || MathUtils.random(0f, 1f) < 0.75f;
    }

    @Override
    protected final int chooseSpinDelay()
    {
      // r spans 0 to 0.75: below 0.30 gives 2000, below 0.55 gives 2500, and up to 0.75 gives
      // 3000, so r = 0.6 gives 3000.
      float r = MathUtils.random(0f, 0.75f);
      if (r < 0.30)
        return 2000;
      else if (r < 0.55)
        return 2500;
      else if (r < 0.75)
        return 3000;

      return 2000;
    }

  }
