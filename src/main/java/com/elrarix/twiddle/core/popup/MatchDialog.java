package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.h.a.a.a_2;
import com.badlogic.gdx.h.a.b.m;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.e;
import com.badlogic.gdx.h.a.j;
import com.badlogic.gdx.math.ai;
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

  private static final ai iconSize = new ai(60, 59);
  private static final ai bnSize = new ai(216, 300);
  static final ai statusPos = new ai(300, 252);
  private static final ai questionPos = new ai(280, 380);
  private static final b yellowTint =
      new b(1f, 0.95686275f, 0.7882353f, 1f);

  MatchmakingManager matchState;
  private final e dialogGroup = new e();
  private String statusText = "Searching for\nopponent";
  boolean responding = false;
  boolean waitingForFriend = false;
  final m statusLabel;
  final TwiddleGame game;
  final i fontLayout = new i();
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

    c(1920f, 1080f);
    a(-1920f, 0f);

    b_2 bodyImage = new b_2();
    bodyImage.c(1920f, 1080f);
    // The backdrop and the close button each carry both tapListener, which hides the dialog, and
    // cancelAction, which cancels the search.
    bodyImage.a(tapListener);
    bodyImage.a(cancelAction);
    b(bodyImage);

    b(dialogGroup);
    b_2 background = TwiddleGame.getGameAssets().getImage("matchDialogBase");
    dialogGroup.c(background.k - 42, background.l_2);
    dialogGroup.a(960f - dialogGroup.k / 2,
        540f - dialogGroup.l_2 / 2);
    // dialogGroup carries tapListener only, without cancelAction.
    dialogGroup.a(tapListener);

    addContent(background);

    b_2 closeButton = new b_2();
    closeButton.a(455f, 467f);
    closeButton.c(120, 120);
    closeButton.a(tapListener);
    closeButton.a(cancelAction);

    addContent(closeButton);

    com.badlogic.gdx.h.a.b.j spinner = TwiddleGame.getGameAssets().getImage("matchDialogSpinner");
    spinner.d(spinner.k / 2f, spinner.l_2 / 2f);
    spinner.a(a_2.a(-1,
        a_2.b(-5f, 0f, null)));
    addContent(spinner);
    spinner.a(iconSize.d, iconSize.e);

    com.badlogic.gdx.h.a.b.j bomb = TwiddleGame.getGameAssets().getImage("matchDialogBN");
    addContent(bomb);
    bomb.a(bnSize.d, bnSize.e);

    e questionGroup = new e();
    TwiddleGame.getGameAssets();
    m questionLabel = GameAssets.coloredLabel(72, "?", yellowTint);
    fontLayout.a(TwiddleGame.fontRegistry.getFont(72), questionLabel.t);
    questionLabel.a(questionPos.d,
        questionPos.e - fontLayout.c_3);
    questionGroup.b(questionLabel);

    TwiddleGame.getGameAssets();
    statusLabel = GameAssets.fontLabel2(48, statusText);
    statusLabel.d(1);
    fontLayout.a(TwiddleGame.fontRegistry.getFont(48), statusLabel.t);
    // The x is centred on statusPos using the default text's width. Factories that replace the
    // text keep this x.
    statusLabel.a(statusPos.d - fontLayout.b_3 / 2f,
        statusPos.e - fontLayout.c_3);
    questionGroup.b(statusLabel);

    questionGroup.a(a_2.a(-1,
        a_2.a(a_2.c(.2f, 1f, null), a_2.c(1f, 1f, null))));
    addContent(questionGroup);

    a(showSequence());

    PlaySearchSoundAction timeoutAction = new PlaySearchSoundAction(this);
    a(a_2.b(
        a_2.a(-1, a_2.a(2.5f, timeoutAction)),
        new FoundOpponentAction(this, questionLabel, bomb, closeButton)));
  }

  public static MatchDialog createRandomMatch(TwiddleGame game, j team) {
    MatchDialog dialog = new MatchDialog(game);
    dialog.matchState = MatchmakingManager.createRandomGame(game, team);
    return dialog;
  }

  // Stops matchmaking; restores the menu music when cancelled from the menu screen.
  void onCancelled() {
    if (game.f() instanceof MainMenuScreen) {
      TwiddleGame.getAudio().playMusic("audio/runamokloop96k.mp3");
      TwiddleGame.audioSettings.setEnabled(AudioSetting.MUSIC, true);
    }
    MatchmakingManager.cancelSearch();
    matchState.clearMessageHandlers();
    // Only the responding-to-friend dialog leaves the current screen, loading MainMenuScreen
    // through LoadingScreen.
    if (responding) {
      game.a(new LoadingScreen(game, new MainMenuScreen(game)));
    }
  }

  // Called once, when the search ends with an opponent ready.
  void onOpponentFound() {
    opponentFound = true;
  }

  public static MatchDialog createSearchingMatch(TwiddleGame game, j team) {
    MatchDialog dialog = new MatchDialog(game);
    dialog.matchState = MatchmakingManager.createAiGame(game, team);
    return dialog;
  }

  /**
   * This is the same as the other factories, plus the friend status text and the waitingForFriend
   * flag.
   */
  public static MatchDialog createWaitingForFriend(TwiddleGame game, j team) {
    MatchDialog dialog = new MatchDialog(game);
    dialog.matchState = MatchmakingManager.createFriendGame(game, team);
    dialog.statusLabel.a("Waiting for\nfriend");
    dialog.waitingForFriend = true;
    return dialog;
  }

  /**
   * The responding flag makes onCancelled switch to MainMenuScreen.
   */
  public static MatchDialog createRespondingToFriend(TwiddleGame game, j team) {
    MatchDialog dialog = new MatchDialog(game);
    dialog.matchState = MatchmakingManager.acceptFriendInvite(game, team);
    dialog.statusLabel.a("Responding to\nfriend");
    dialog.responding = true;
    return dialog;
  }

  private void addContent(b_2 actor) {
    dialogGroup.b(actor);
  }

}
