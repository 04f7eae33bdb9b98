/*
 * Collects the title, body, optional icon, optional name, free flag and buttons for a
 * RewardDialog, and build() creates the dialog and adjusts its layout. An icon or a name moves the
 * body label to x 312, and a name also pushes the body below it. Buttons go through layoutActor,
 * the right ones first without tapCover, then the left ones with it.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RewardDialogBuilder {

  private DeferredActionListener tapListener = null;
  public String nomName = null;
  private final String titleText, bodyText;
  public Actor rewardIcon = null;
  private List leftActors = new ArrayList();
  private List rightActors = new ArrayList();
  public boolean isFree = false;

  public RewardDialogBuilder(String titleText, String bodyText) {
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  public final RewardDialog build() {
    RewardDialog dialog = new RewardDialog(titleText, bodyText, isFree, tapListener);

    if (rewardIcon != null) {
      // The icon spans x 84 to 264; the body moves to x 312, a 48 gap to its right, and keeps its
      // top at 420.
      rewardIcon.setPosition(84, 264);
      rewardIcon.setSize(180, 180);
      dialog.addContent(rewardIcon);

      RewardDialog.glyphLayout.setText(TwiddleGame.fontRegistry.getFont(36), dialog.bodyLabel.text);
      dialog.bodyLabel.setPosition(312,
          420f - RewardDialog.glyphLayout.height);
    }

    if (nomName != null) {
      TwiddleGame.getGameAssets();
      Label nomNameLabel = GameAssets.brownLabel(48, nomName);
      RewardDialog.glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), nomNameLabel.text);
      nomNameLabel.setPosition(312,
          420f - RewardDialog.glyphLayout.height);
      dialog.addContent(nomNameLabel);

      // The body's top sits 60 below the name label's bottom; with no icon, the name is at x 312
      // while the body keeps x 84.
      dialog.bodyLabel.setPosition(dialog.bodyLabel.x,
          nomNameLabel.y - 60);
    }

    // layoutActor places only the first two buttons overall; with one right and one left button,
    // the right one ends at x 72 and the left one at x 600.
    Iterator i = rightActors.iterator();
    while (i.hasNext()) {
      Button actor = (Button) i.next();
      dialog.layoutActor(actor, false);
    }

    i = leftActors.iterator();
    while (i.hasNext()) {
      Button actor = (Button) i.next();
      dialog.layoutActor(actor, true);
    }

    return dialog;
  }

  public final RewardDialogBuilder addLeftActor(Button actor) {
    leftActors.add(actor);
    return this;
  }

  public final RewardDialogBuilder addRightActor(Button actor) {
    rightActors.add(actor);
    return this;
  }

}
