/*
 * Starts one asynchronous Graph API GET of the current user's pending app requests, asking only
 * for the id, data, from and created_time fields. FetchRequestsCallback parses the reply and
 * reports to the callback held here.
 */
package com.elrarix.bombnom.android.facebook;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.elrarix.twiddle.core.online.Callback;

final class FetchRequestsRunnable implements Runnable {
  final FacebookManager manager;
  final Callback callback;

  FetchRequestsRunnable(FacebookManager facebookManager, Callback callback) {
    manager = facebookManager;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Fetches the pending app requests of the current user
    Bundle parameters = new Bundle();
    parameters.putString("fields", "id,data,from,created_time");
    new GraphRequest(AccessToken.getCurrentAccessToken(), "me/apprequests", parameters, HttpMethod.GET, new FetchRequestsCallback(this)).executeAsync();
  }
}
