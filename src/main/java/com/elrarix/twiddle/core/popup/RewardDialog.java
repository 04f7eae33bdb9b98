/*
 * Builds a reward or notice popup: a full-screen backdrop, a centred content panel with a title
 * and a body label, and a row of at most two buttons placed by layoutActor. A non-free dialog uses
 * a 9-patch background sized 1175x640 and adds a close area; that area and the backdrop each run
 * DefaultTapListener plus the caller's listener or a no-op. A free dialog uses createBackground()
 * and gets no close area, so its shown dismiss path is a button added with tapCover.
 * RewardDialogBuilder constructs the dialog, then adds the icon, name label and buttons.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.math.Vector2;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.actions.NoOpDeferredActionListener;
import com.elrarix.twiddle.core.actions.TextureActor;

public final class RewardDialog extends BaseDialog {

  /**
   * Every dialog and RewardDialogBuilder share this object. Each measurement is overwritten by the
   * next setText(...) call, so read height or width straight after measuring.
   */
  static final GlyphLayout glyphLayout = new GlyphLayout();

  private final Group contentGroup = new Group();
  private final Group buttonRow = new Group();

  private final Vector2 titleSize = new Vector2(310f, 48f);
  private final Vector2 closeSize = new Vector2(72f, 48f);
  private final Vector2 bodySize = new Vector2(600f, 48f);

  private DeferredActionListener defaultTapListener = new DefaultTapListener(this);
  public final Label titleLabel;
  final Label bodyLabel;

  RewardDialog(String title, String bodyText, boolean isFree, DeferredActionListener tapListener) {
    setSize(1920f, 1080f);
    setPosition(-1920f, 0f);

    Actor bodyImage = new Actor();
    bodyImage.setSize(1920f, 1080f);
    addActor(bodyImage);

    addActor(contentGroup);

    TextureActor background;
    if (isFree) {
      background = createBackground();
    } else {
      background = new TextureActor(TwiddleGame.getGameAssets().homeScreenRegion("dialogClose9patch"), 135, 135);
      background.setSize(1175, 640);
    }
    contentGroup.setSize(background.width - 42, background.height);
    contentGroup.setPosition(960f - contentGroup.width / 2,
        540f - contentGroup.height / 2);

    // Half the panel width: a non-free panel is 1175 - 42 = 1133 wide, so titleSize.x is 566.5.
    titleSize.set(contentGroup.width / 2, titleSize.y);

    buttonRow.setSize(contentGroup.width, contentGroup.height);
    // The row spans the whole panel, but only its children take touches, so its empty parts let
    // taps reach the actors beneath.
    buttonRow.touchable = Touchable.childrenOnly;
    addContent(buttonRow);

    addContent(background);

    if (!isFree) {
      Actor closeButton = new Actor();
      closeButton.setPosition(1068f, 528f);
      closeButton.setSize(120, 120);
      closeButton.addListener(defaultTapListener);
      // DefaultTapListener is added first, then the caller's listener, or a no-op when none was
      // given.
      closeButton.addListener(tapListener != null ? tapListener : new NoOpDeferredActionListener());
      addContent(closeButton);

      bodyImage.addListener(defaultTapListener);
      bodyImage.addListener(tapListener == null ? new NoOpDeferredActionListener() : tapListener);
    }

    TwiddleGame.getGameAssets();
    titleLabel = GameAssets.brownLabel(60, title);
    glyphLayout.setText(TwiddleGame.fontRegistry.getFont(60), titleLabel.text);
    titleLabel.setPosition(84,
        528f - glyphLayout.height);
    addContent(titleLabel);

    TwiddleGame.getGameAssets();
    bodyLabel = GameAssets.brownLabel(36, bodyText);
    glyphLayout.setText(TwiddleGame.fontRegistry.getFont(36), bodyLabel.text);
    // The body text's top sits at 420; the builder may move this label later.
    bodyLabel.setPosition(84,
        420f - glyphLayout.height);
    addContent(bodyLabel);

    // buttonRow was added before the background, which covers it; raising it to the top draws the
    // buttons above the background and labels and lets them receive touches first.
    buttonRow.setZIndex(Integer.MAX_VALUE);
    addAction(showSequence());
  }

  /**
   * With tapCover the button also runs DefaultTapListener, so pressing it dismisses the dialog.
   * The position is set after the button is added to the row.
   */
  private void addToRow(Button button, Vector2 size, boolean tapCover) {
    if (tapCover) {
      button.addListener(defaultTapListener);
    }

    buttonRow.addActor(button);
    button.setPosition(size.x, size.y);
  }

  /**
   * When buttonRow.hasChildren() is false, the actor goes to titleSize and is shifted left by half
   * its width, centring it on half the content width. When it is true and buttonRow.children.size
   * is 1, the actor already there moves to closeSize (72, 48) and the new one goes to bodySize
   * (600, 48). In every other case nothing is added.
   */
  void layoutActor(Button actor, boolean tapCover) {
    if (buttonRow.hasChildren()) {
      if (buttonRow.children.size == 1) {
        Actor closeActor = (Actor) buttonRow.children.first();
        closeActor.setPosition(closeSize.x, closeSize.y);

        addToRow(actor, bodySize, tapCover);
      }
    } else {
      addToRow(actor, titleSize, tapCover);
      // Worked example: a 400-wide button in a 1133-wide panel goes from 566.5 to x 366.5.
      actor.setPosition(actor.x - actor.width / 2f, actor.y);
    }
  }

  public final void setTitle(String title) {
    titleLabel.setText(title);
  }

  public static Button createAwesomeButton(String text) {
    ImageButton b = TwiddleGame.getGameAssets().createButton("dialogButton", "dialogButton");
    TwiddleGame.getGameAssets();
    Label label = GameAssets.tintedLabel(48, text);
    glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), label.text);
    // Centres the text on the button; for example, a 300-wide button with 180-wide text puts the
    // label at x 60.
    label.setPosition(b.width / 2f - glyphLayout.width / 2f,
        b.height / 2f - glyphLayout.height / 2f);
    b.addActor(label);

    return b;
  }

  public static Button createSmallButton(String text) {
    // Same centring as createAwesomeButton, on the smaller button art.
    ImageButton b = TwiddleGame.getGameAssets().createButton("dialogButtonSmall", "dialogButtonSmall");
    TwiddleGame.getGameAssets();
    Label label = GameAssets.tintedLabel(48, text);
    glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), label.text);
    label.setPosition(b.width / 2f - glyphLayout.width / 2f,
        b.height / 2f - glyphLayout.height / 2f);
    b.addActor(label);

    return b;
  }

  /**
   * Package-private so RewardDialogBuilder can add the icon and the name label after construction.
   */
  void addContent(Actor actor) {
    contentGroup.addActor(actor);
  }

}
