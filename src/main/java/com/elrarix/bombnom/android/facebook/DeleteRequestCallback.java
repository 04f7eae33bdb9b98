package com.elrarix.bombnom.android.facebook;

import com.facebook.al;
import com.facebook.av;
import com.facebook.v;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * Only logs the outcome; a failed deletion is not retried and the owner is not told.
 */
final class DeleteRequestCallback implements al {
  final DeleteRequestsRunnable task;

  DeleteRequestCallback(DeleteRequestsRunnable deleteRequestsRunnable) {
    task = deleteRequestsRunnable;
  }

  @Override
  public final void a(av response) {
    v facebookRequestError = response.b;
    if (facebookRequestError != null) {
      TwiddleGame.log("Deleting consumed Request failed: " + facebookRequestError.a());
    } else {
      TwiddleGame.log("Consumed Request deleted");
    }
  }
}
