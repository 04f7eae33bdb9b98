/*
 * Builds the matchmaking popup and keeps it running until an opponent is found or the player
 * cancels. The popup has a full-screen tap catcher and a centred panel holding a spinning icon, a
 * bomb image and a pulsing status. Each public factory calls the private constructor, attaches the
 * MatchmakingManager state for its mode and, in the friend modes, replaces the status text and
 * sets a flag. The constructor queues showSequence, a search-sound action that repeats every 2.5
 * seconds and, in parallel, FoundOpponentAction. Tapping the backdrop or the close area fires both
 * the hide listener and CancelSearchAction, while the panel itself carries only the hide listener.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.math.Vector2;
import com.elrarix.twiddle.core.AudioSetting;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.startup.LoadingScreen;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.game.flow.MainMenuScreen;

/**
 * Matchmaking popup. The private constructor leaves matchState null, and each factory assigns it.
 * onCancelled dereferences it, so only factory-built dialogs may be cancelled.
 */
public final class MatchDialog extends BaseDialog {

  /**
   * Used as the spinner's position inside the panel, not as a size.
   */
  private static final Vector2 iconSize = new Vector2(60, 59);
  /**
   * Used as the bomb image's position inside the panel.
   */
  private static final Vector2 bnSize = new Vector2(216, 300);
  /**
   * Centre x and top y of the status label.
   */
  static final Vector2 statusPos = new Vector2(300, 252);
  /**
   * Left x and top y of the "?" label.
   */
  private static final Vector2 questionPos = new Vector2(280, 380);
  private static final Color yellowTint =
      new Color(1f, 0.95686275f, 0.7882353f, 1f);

  MatchmakingManager matchState;
  private final Group dialogGroup = new Group();
  /**
   * Read only for the initial label; the factories change statusLabel directly, not this field.
   */
  private String statusText = "Searching for\nopponent";
  boolean responding = false;
  boolean waitingForFriend = false;
  final Label statusLabel;
  final TwiddleGame game;
  final GlyphLayout fontLayout = new GlyphLayout();
  /**
   * One instance is shared by the backdrop, the panel and the close area, so a tap on any of them
   * runs the same hide.
   */
  private DeferredActionListener tapListener = new MatchDialogTapListener(this);
  int opponentId = -1;
  boolean opponentFound = false;
  public boolean dismissable = true;

  private MatchDialog(TwiddleGame game) {
    this.game = game;
    // Music stops on open. onCancelled restarts it only when the current screen is a
    // MainMenuScreen.
    TwiddleGame.getAudio().stopMusic();

    CancelSearchAction cancelAction = new CancelSearchAction(this);

    setSize(1920f, 1080f);
    // Starts one screen width left of the origin, outside a 1920x1080 view; the showSequence
    // queued at the end of the constructor runs from here.
    setPosition(-1920f, 0f);

    Actor bodyImage = new Actor();
    bodyImage.setSize(1920f, 1080f);
    bodyImage.addListener(tapListener);
    bodyImage.addListener(cancelAction);
    addActor(bodyImage);

    addActor(dialogGroup);
    Actor background = TwiddleGame.getGameAssets().createImage("matchDialogBase");
    // The panel is 42 narrower than the background art and is centred on the screen point (960,
    // 540).
    dialogGroup.setSize(background.width - 42, background.height);
    dialogGroup.setPosition(960f - dialogGroup.width / 2,
        540f - dialogGroup.height / 2);
    dialogGroup.addListener(tapListener);

    addContent(background);

    // Invisible 120x120 hit area in panel coordinates, carrying both hide and cancel.
    Actor closeButton = new Actor();
    closeButton.setPosition(455f, 467f);
    closeButton.setSize(120, 120);
    closeButton.addListener(tapListener);
    closeButton.addListener(cancelAction);

    addContent(closeButton);

    com.badlogic.gdx.scenes.scene2d.ui.Image spinner = TwiddleGame.getGameAssets().createImage("matchDialogSpinner");
    spinner.setOrigin(spinner.width / 2f, spinner.height / 2f);
    // rotateBy with zero duration finishes at once, so repeat(-1) turns the spinner 5 degrees
    // clockwise on every act call, a rate tied to the frame rate.
    spinner.addAction(Actions.repeat(-1,
        Actions.rotateBy(-5f, 0f, null)));
    addContent(spinner);
    spinner.setPosition(iconSize.x, iconSize.y);

    com.badlogic.gdx.scenes.scene2d.ui.Image bomb = TwiddleGame.getGameAssets().createImage("matchDialogBN");
    addContent(bomb);
    bomb.setPosition(bnSize.x, bnSize.y);

    Group questionGroup = new Group();
    TwiddleGame.getGameAssets();
    Label questionLabel = GameAssets.fontLabel(72, "?", yellowTint);
    fontLayout.setText(TwiddleGame.fontRegistry.getFont(72), questionLabel.text);
    // Actors are placed by their bottom-left corner, so subtracting the measured height puts the
    // top of the "?" at questionPos.y.
    questionLabel.setPosition(questionPos.x,
        questionPos.y - fontLayout.height);
    questionGroup.addActor(questionLabel);

    TwiddleGame.getGameAssets();
    statusLabel = GameAssets.brownLabel(48, statusText);
    statusLabel.setAlignment(1);
    fontLayout.setText(TwiddleGame.fontRegistry.getFont(48), statusLabel.text);
    // Centred on x 300 with its top at y 252, using the width and height measured from the text
    // set here.
    statusLabel.setPosition(statusPos.x - fontLayout.width / 2f,
        statusPos.y - fontLayout.height);
    questionGroup.addActor(statusLabel);

    // Fades the "?" and the status text to 0.2 alpha over 1 second and back over 1 second, a
    // 2-second cycle with no end.
    questionGroup.addAction(Actions.repeat(-1,
        Actions.sequence(Actions.alpha(.2f, 1f, null), Actions.alpha(1f, 1f, null))));
    addContent(questionGroup);

    addAction(showSequence());

    PlaySearchSoundAction timeoutAction = new PlaySearchSoundAction(this);
    // The sound action fires every 2.5 seconds with no end, while FoundOpponentAction receives the
    // "?" label, the bomb and the close area.
    addAction(Actions.parallel(
        Actions.repeat(-1, Actions.delay(2.5f, timeoutAction)),
        new FoundOpponentAction(this, questionLabel, bomb, closeButton)));
  }

  public static MatchDialog createRandomMatch(TwiddleGame game, Stage team) {
    MatchDialog dialog = new MatchDialog(game);
    dialog.matchState = MatchmakingManager.createRandomGame(game, team);
    return dialog;
  }

  // Stops matchmaking; restores the menu music when cancelled from the menu screen.
  void onCancelled() {
    // Music is restarted and the MUSIC setting enabled only from the menu; on other screens it
    // stays stopped.
    if (game.getScreen() instanceof MainMenuScreen) {
      TwiddleGame.getAudio().playMusic("audio/runamokloop96k.mp3");
      TwiddleGame.audioSettings.setEnabled(AudioSetting.MUSIC, true);
    }
    MatchmakingManager.cancelSearch();
    matchState.clearMessageHandlers();
    // Only the responding-to-friend dialog leaves the current screen, loading MainMenuScreen
    // through LoadingScreen.
    if (responding) {
      // Leaves the current screen only after the search is cancelled and the handlers are cleared.
      game.setScreen(new LoadingScreen(game, new MainMenuScreen(game)));
    }
  }

  // Called once, when the search ends with an opponent ready.
  void onOpponentFound() {
    opponentFound = true;
  }

  public static MatchDialog createSearchingMatch(TwiddleGame game, Stage team) {
    MatchDialog dialog = new MatchDialog(game);
    dialog.matchState = MatchmakingManager.createAiGame(game, team);
    return dialog;
  }

  public static MatchDialog createWaitingForFriend(TwiddleGame game, Stage team) {
    MatchDialog dialog = new MatchDialog(game);
    dialog.matchState = MatchmakingManager.createFriendGame(game, team);
    // The label keeps the position measured for the default text.
    dialog.statusLabel.setText("Waiting for\nfriend");
    dialog.waitingForFriend = true;
    return dialog;
  }

  /**
   * The responding flag makes onCancelled switch to MainMenuScreen.
   */
  public static MatchDialog createRespondingToFriend(TwiddleGame game, Stage team) {
    MatchDialog dialog = new MatchDialog(game);
    dialog.matchState = MatchmakingManager.acceptFriendInvite(game, team);
    dialog.statusLabel.setText("Responding to\nfriend");
    dialog.responding = true;
    return dialog;
  }

  private void addContent(Actor actor) {
    dialogGroup.addActor(actor);
  }

}
