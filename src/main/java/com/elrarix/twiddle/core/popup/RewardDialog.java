package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.h.a.b.a_2;
import com.badlogic.gdx.h.a.b.k;
import com.badlogic.gdx.h.a.b.m;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.e;
import com.badlogic.gdx.h.a.l;
import com.badlogic.gdx.math.ai;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.actions.NoOpDeferredActionListener;
import com.elrarix.twiddle.core.actions.TextureActor;

/**
 * Built by RewardDialogBuilder.build(), which adds the icon, the name label and the row buttons
 * after this constructor runs.
 */
public final class RewardDialog extends BaseDialog {

  /**
   * Every dialog and RewardDialogBuilder share this object. Each measurement is overwritten by the
   * next a(...) call, so read c_3 or b_3 straight after measuring.
   */
  static final i glyphLayout = new i();

  private final e contentGroup = new e();
  private final e buttonRow = new e();

  /**
   * The x part is replaced with half the content width in the constructor; only the 48 survives.
   */
  private final ai titleSize = new ai(310f, 48f);
  private final ai closeSize = new ai(72f, 48f);
  private final ai bodySize = new ai(600f, 48f);

  private DeferredActionListener defaultTapListener = new DefaultTapListener(this);
  public final m titleLabel;
  final m bodyLabel;

  RewardDialog(String title, String bodyText, boolean isFree, DeferredActionListener tapListener) {
    c(1920f, 1080f);
    a(-1920f, 0f);

    b_2 bodyImage = new b_2();
    bodyImage.c(1920f, 1080f);
    b(bodyImage);

    b(contentGroup);

    TextureActor background;
    if (isFree) {
      background = createBackground();
    } else {
      background = new TextureActor(TwiddleGame.getGameAssets().getNinePatch("dialogClose9patch"), 135, 135);
      background.c(1175, 640);
    }
    // The content is 42 narrower than the background and centred on 1920x1080. For example, a
    // 1175-wide background gives width 1133 and x 393.5.
    contentGroup.c(background.k - 42, background.l_2);
    contentGroup.a(960f - contentGroup.k / 2,
        540f - contentGroup.l_2 / 2);

    titleSize.a(contentGroup.k / 2, titleSize.e);

    buttonRow.c(contentGroup.k, contentGroup.l_2);
    buttonRow.f = l.c;
    addContent(buttonRow);

    addContent(background);

    // Paid dialogs get a close button and a backdrop tap. Both hide the dialog through
    // defaultTapListener, then run the caller's listener, or a no-op when it is null.
    if (!isFree) {
      b_2 closeButton = new b_2();
      closeButton.a(1068f, 528f);
      closeButton.c(120, 120);
      closeButton.a(defaultTapListener);
      closeButton.a(tapListener != null ? tapListener : new NoOpDeferredActionListener());
      addContent(closeButton);

      bodyImage.a(defaultTapListener);
      bodyImage.a(tapListener == null ? new NoOpDeferredActionListener() : tapListener);
    }

    TwiddleGame.getGameAssets();
    titleLabel = GameAssets.fontLabel2(60, title);
    glyphLayout.a(TwiddleGame.fontRegistry.getFont(60), titleLabel.t);
    // The y is 528 minus the measured text height, so the text ends at 528 whatever its height.
    titleLabel.a(84,
        528f - glyphLayout.c_3);
    addContent(titleLabel);

    TwiddleGame.getGameAssets();
    bodyLabel = GameAssets.fontLabel2(36, bodyText);
    glyphLayout.a(TwiddleGame.fontRegistry.getFont(36), bodyLabel.t);
    bodyLabel.a(84,
        420f - glyphLayout.c_3);
    addContent(bodyLabel);

    buttonRow.c(Integer.MAX_VALUE);
    a(showSequence());
  }

  /**
   * tapCover adds defaultTapListener, so tapping the button also hides the dialog.
   */
  private void addToRow(a_2 button, ai size, boolean tapCover) {
    if (tapCover) {
      button.a(defaultTapListener);
    }

    buttonRow.b(button);
    button.a(size.d, size.e);
  }

  /**
   * When buttonRow.j() is false, the actor goes to titleSize and is shifted left by half its
   * width, centring it on half the content width. When it is true and buttonRow.t_3.b is 1, the
   * actor already there moves to closeSize (72, 48) and the new one goes to bodySize (600, 48). In
   * every other case nothing is added.
   */
  void layoutActor(a_2 actor, boolean tapCover) {
    if (buttonRow.j()) {
      if (buttonRow.t_3.b == 1) {
        b_2 closeActor = (b_2) buttonRow.t_3.c();
        closeActor.a(closeSize.d, closeSize.e);

        addToRow(actor, bodySize, tapCover);
      }
    } else {
      addToRow(actor, titleSize, tapCover);
      actor.a(actor.i - actor.k / 2f, actor.j_3);
    }
  }

  public final void setTitle(String title) {
    titleLabel.a(title);
  }

  /**
   * The label is centred from the measured text width and height. createSmallButton does the same
   * on the small button image.
   */
  public static a_2 createAwesomeButton(String text) {
    k b = TwiddleGame.getGameAssets().getButton("dialogButton", "dialogButton");
    TwiddleGame.getGameAssets();
    m label = GameAssets.tintedLabel(48, text);
    glyphLayout.a(TwiddleGame.fontRegistry.getFont(48), label.t);
    label.a(b.k / 2f - glyphLayout.b_3 / 2f,
        b.l_2 / 2f - glyphLayout.c_3 / 2f);
    b.b(label);

    return b;
  }

  public static a_2 createSmallButton(String text) {
    k b = TwiddleGame.getGameAssets().getButton("dialogButtonSmall", "dialogButtonSmall");
    TwiddleGame.getGameAssets();
    m label = GameAssets.tintedLabel(48, text);
    glyphLayout.a(TwiddleGame.fontRegistry.getFont(48), label.t);
    label.a(b.k / 2f - glyphLayout.b_3 / 2f,
        b.l_2 / 2f - glyphLayout.c_3 / 2f);
    b.b(label);

    return b;
  }

  void addContent(b_2 actor) {
    contentGroup.b(actor);
  }

}
