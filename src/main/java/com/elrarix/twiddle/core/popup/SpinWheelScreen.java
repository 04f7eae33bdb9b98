/*
 * Shows the prize wheel. The constructor fixes the outcome and the amount through two overridable
 * choosers, builds the wheel, shine, spin button and needle, and wires the button to
 * SpinSequenceAction. While the wheel image has actions, act flicks the needle whenever the wheel
 * angle is within 10 degrees of a multiple of 60. landingPending and the needle's own action list
 * limit this to one flick at a time, and ResetLandingAction clears the flag.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Interpolation;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.ShadowedLabel;
import com.elrarix.twiddle.core.game.flow.DialogQueue;

public class SpinWheelScreen extends BaseDialog {

  /**
   * Fixed before any spin, this picks which slot list the spin lands on.
   */
  final boolean coinsOutcome;
  final int spinDelay;
  /**
   * Slot angles are multiples of 60, the same spacing the needle check in act uses.
   */
  final int[] coinSlotAngles = { 0, 120, 240 };
  final int[] bombSlotAngles = { 60, 300 };

  final Image baseImage;
  private final Image needleImage;
  private final Group wheelGroup = new Group();
  boolean landingPending = false;

  public SpinWheelScreen(TwiddleGame game, final DialogQueue queue) {
    setSize(1920f, 1080f);
    setPosition(-1920f, 0f);

    // Both choosers run inside this constructor, so an override executes before any subclass
    // constructor body and must not rely on subclass fields.
    coinsOutcome = chooseCoinsOutcome();
    spinDelay = chooseSpinDelay();

    Actor background = new Actor();
    background.setSize(1920f, 1080f);
    addActor(background);

    addActor(wheelGroup);

    baseImage = TwiddleGame.getGameAssets().createImage("spinnerBase");
    baseImage.setScale(2f);
    // The wheel starts at -30 degrees; SpinSequenceAction rotates it to an absolute angle from
    // here.
    baseImage.setRotation(-30f);
    Image wheelShine = TwiddleGame.getGameAssets().createImage("spinnerShine");
    wheelShine.setScale(2f);
    needleImage = TwiddleGame.getGameAssets().createImage("spinnerNeedle");
    ImageButton spinButton = TwiddleGame.getGameAssets().createButton("spinnerButton", "spinner_spin");
    spinButton.addListener(new ButtonFeedbackListener(spinButton));

    wheelGroup.setSize(baseImage.width, baseImage.height);
    wheelGroup.setPosition(
        960f - wheelGroup.width / 2f,
        540f - wheelGroup.height / 2f);
    wheelGroup.addActor(baseImage);
    wheelGroup.addActor(wheelShine);
    wheelGroup.addActor(spinButton);
    wheelGroup.addActor(needleImage);

    needleImage.setPosition(baseImage.width / 2f - needleImage.width / 2f, baseImage.height * 1.5f - needleImage.height / 2f);
    // The pivot sits at 75% of the needle's height, so a flick swings its lower end.
    needleImage.setOrigin(needleImage.originX, needleImage.height * .75f);

    spinButton.setPosition(baseImage.width / 2f - spinButton.width / 2f, baseImage.height / 2f - spinButton.height / 2f);
    TwiddleGame.getGameAssets();
    ShadowedLabel spinLabel = GameAssets.tintedLabel(48, "SPIN");
    spinLabel.setPosition(spinButton.width / 2f - spinLabel.width / 2f, spinButton.height / 2f - spinLabel.height / 2f);
    spinButton.addActor(spinLabel);

    spinButton.addListener(new SpinSequenceAction(this, spinButton, queue, game));

    addAction(showSequence());
  }

  @Override
  public final void act(float delta) {
    super.act(delta);

    // While the wheel turns, flick the needle each time a segment edge passes under it.
    if (baseImage.actions.size > 0) {
      // Worked example: rotation -355.4 rounds to 355, and 355 % 60 = 55, above 50, so the needle
      // flicks; at -330 the remainder is 30 and nothing happens.
      int wheelAngle = Math.round(Math.abs(baseImage.rotation));
      if (!landingPending && needleImage.actions.size == 0 && (wheelAngle % 60 > 50 || wheelAngle % 60 < 10)) {
        landingPending = true;
        needleImage.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
            com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(45f, 0.125f, Interpolation.elasticOut),
            com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(0f, 0.125f, Interpolation.elasticOut),
            new ResetLandingAction(this)));
      }
    }
  }

  /**
   * The outcome is always coins when GameState.isComplete(). Otherwise it is coins when
   * MathUtils.random(0f, 1f) falls below 0.95, and a bomb nom at or above it.
   */
  protected boolean chooseCoinsOutcome() {
    return GameState.isComplete() || MathUtils.random(0f, 1f) < .95f;
  }

  protected int chooseSpinDelay() {
    // r spans 0 to 0.95: below 0.5 gives 1000, below 0.75 gives 1500, below 0.95 gives 2000, so r
    // = 0.6 gives 1500.
    float r = MathUtils.random(0f, .95f);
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
