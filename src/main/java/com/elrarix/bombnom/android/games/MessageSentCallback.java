/*
 * Records the delivery outcome of one reliable real-time message in a shared Flags map, keyed by
 * the message token: true when the status code is 0, false for any other code, which is also
 * logged with the local participant id.
 */
package com.elrarix.bombnom.android.games;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.online.Flags;

final class MessageSentCallback implements com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer.ReliableMessageSentCallback {
  final MultiplayerManager manager;
  final Flags flags;

  MessageSentCallback(MultiplayerManager manager, Flags flags) {
    this.manager = manager;
    this.flags = flags;
  }

  @Override
  public final void onRealTimeMessageSent(int statusCode, String token) {
    if (statusCode == 0) {
      TwiddleGame.logDebug("received " + token);
      this.flags.values.put(token, true);
    } else {
      TwiddleGame.logDebug(statusCode + " message not received " + token + " sender " + manager.roomController.localParticipantId);
      this.flags.values.put(token, false);
    }
  }
}
