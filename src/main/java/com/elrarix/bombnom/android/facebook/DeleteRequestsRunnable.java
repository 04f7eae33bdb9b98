/*
 * Turns a list of request ids into one batch of Graph API DELETE calls, each made with the current
 * access token and reported through its own DeleteRequestCallback.
 */
package com.elrarix.bombnom.android.facebook;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * Batch deletes requests.
 */
final class DeleteRequestsRunnable implements Runnable {
  final FacebookManager manager;
  final List requestIds;

  DeleteRequestsRunnable(FacebookManager facebookManager, List ids) {
    manager = facebookManager;
    requestIds = ids;
  }

  @Override
  public final void run() {
    List graphRequests = new ArrayList<GraphRequest>();
    // Every element must be a String, because the raw list is cast here.
    for (String id : (List<String>) requestIds) {
      graphRequests.add(new GraphRequest(AccessToken.getCurrentAccessToken(), id, new Bundle(),
          HttpMethod.DELETE, new DeleteRequestCallback(this)));
    }

    // An empty id list sends no batch at all.
    if (!graphRequests.isEmpty()) {
      GraphRequest.executeBatchAsync(graphRequests);
    }
  }
}
