/*
 * Logs whether each Graph API DELETE issued by DeleteRequestsRunnable succeeded and passes nothing
 * back.
 */
package com.elrarix.bombnom.android.facebook;

import com.facebook.GraphRequest.Callback;
import com.facebook.GraphResponse;
import com.facebook.FacebookRequestError;
import com.elrarix.twiddle.core.TwiddleGame;

final class DeleteRequestCallback implements Callback {
  final DeleteRequestsRunnable task;

  DeleteRequestCallback(DeleteRequestsRunnable deleteRequestsRunnable) {
    task = deleteRequestsRunnable;
  }

  @Override
  public final void onCompleted(GraphResponse response) {
    // A non-null error means deleting this one request failed; its message is logged and the
    // batch's other deletes are unaffected.
    FacebookRequestError facebookRequestError = response.error;
    if (facebookRequestError != null) {
      TwiddleGame.logDebug("Deleting consumed Request failed: " + facebookRequestError.getErrorMessage());
    } else {
      TwiddleGame.logDebug("Consumed Request deleted");
    }
  }
}
