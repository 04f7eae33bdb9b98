package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.b.k;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.e;
import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.math.d;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.ShadowedLabel;
import com.elrarix.twiddle.core.game.flow.DialogQueue;

/**
 * Full-screen spin wheel. Coin slots sit at 0, 120 and 240 degrees and bomb slots at 60 and 300,
 * all multiples of 60, so every slot lines up with a segment.
 */
public class SpinWheelScreen extends BaseDialog {

  final boolean coinsOutcome;
  final int spinDelay;
  final int[] coinSlotAngles = { 0, 120, 240 };
  final int[] bombSlotAngles = { 60, 300 };

  final j baseImage;
  private final j needleImage;
  private final e wheelGroup = new e();
  boolean landingPending = false;

  public SpinWheelScreen(TwiddleGame game, final DialogQueue queue) {
    c(1920f, 1080f);
    a(-1920f, 0f);

    // Both values are picked here, before the spin button exists, so SpinRewardAction later reads
    // fixed values. Subclasses override these methods, and the overrides run inside this
    // constructor, so they must not use subclass fields.
    coinsOutcome = chooseCoinsOutcome();
    spinDelay = chooseSpinDelay();

    b_2 background = new b_2();
    background.c(1920f, 1080f);
    b(background);

    b(wheelGroup);

    baseImage = TwiddleGame.getGameAssets().getImage("spinnerBase");
    baseImage.f(2f);
    baseImage.g(-30f);
    j wheelShine = TwiddleGame.getGameAssets().getImage("spinnerShine");
    wheelShine.f(2f);
    needleImage = TwiddleGame.getGameAssets().getImage("spinnerNeedle");
    k spinButton = TwiddleGame.getGameAssets().getButton("spinnerButton", "spinner_spin");
    spinButton.a(new ButtonFeedbackListener(spinButton));

    wheelGroup.c(baseImage.k, baseImage.l_2);
    wheelGroup.a(
        960f - wheelGroup.k / 2f,
        540f - wheelGroup.l_2 / 2f);
    wheelGroup.b(baseImage);
    wheelGroup.b(wheelShine);
    wheelGroup.b(spinButton);
    wheelGroup.b(needleImage);

    needleImage.a(baseImage.k / 2f - needleImage.k / 2f, baseImage.l_2 * 1.5f - needleImage.l_2 / 2f);
    needleImage.d(needleImage.m_2, needleImage.l_2 * .75f);

    spinButton.a(baseImage.k / 2f - spinButton.k / 2f, baseImage.l_2 / 2f - spinButton.l_2 / 2f);
    TwiddleGame.getGameAssets();
    ShadowedLabel spinLabel = GameAssets.tintedLabel(48, "SPIN");
    spinLabel.a(spinButton.k / 2f - spinLabel.k / 2f, spinButton.l_2 / 2f - spinLabel.l_2 / 2f);
    spinButton.b(spinLabel);

    spinButton.a(new SpinSequenceAction(this, spinButton, queue, game));

    a(showSequence());
  }

  @Override
  public final void a(float delta) {
    super.a(delta);

    // While the wheel turns, flick the needle each time a segment edge passes under it.
    if (baseImage.d_3.b > 0) {
      // This is the rotation in whole degrees. With a segment every 60 degrees, a remainder above
      // 50 or below 10 means the needle is within 10 degrees of an edge. For example, 1195 leaves
      // 55.
      int wheelAngle = Math.round(Math.abs(baseImage.q_2));
      // landingPending blocks a new flick until ResetLandingAction clears it, after the 45-degree
      // kick and the return (0.125 each).
      if (!landingPending && needleImage.d_3.b == 0 && (wheelAngle % 60 > 50 || wheelAngle % 60 < 10)) {
        landingPending = true;
        needleImage.a(com.badlogic.gdx.h.a.a.a_2.a(
            com.badlogic.gdx.h.a.a.a_2.a(45f, 0.125f, d.C),
            com.badlogic.gdx.h.a.a.a_2.a(0f, 0.125f, d.C),
            new ResetLandingAction(this)));
      }
    }
  }

  /**
   * The outcome is always coins when GameState.isComplete(). Otherwise it is coins when ab.a(0f,
   * 1f) falls below 0.95, and a bomb nom at or above it.
   */
  protected boolean chooseCoinsOutcome() {
    return GameState.isComplete() || ab.a(0f, 1f) < .95f;
  }

  /**
   * This value is also the coin prize in SpinRewardAction: 1000 below 0.5, 1500 below 0.75, 2000
   * below 0.95.
   */
  protected int chooseSpinDelay() {
    float r = ab.a(0f, .95f);
    if (r < .5) {
      return 1000;
    } else if (r < .75) {
      return 1500;
    } else if (r < .95) {
      return 2000;
    }

    return 1000;
  }

}
