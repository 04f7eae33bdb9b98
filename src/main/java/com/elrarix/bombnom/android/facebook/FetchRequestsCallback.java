/*
 * Parses the response of the me/apprequests fetch into RequestData objects. It hands the full list
 * to the task's callback through onSuccess, or calls onFailure when the response carries an error
 * or its JSON can't be read. Each element of the data array is turned back into a string and
 * parsed with libGDX Json.
 */
package com.elrarix.bombnom.android.facebook;

import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.Json.FieldMetadata;
import com.facebook.GraphRequest.Callback;
import com.facebook.GraphResponse;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.facebook.FacebookService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

final class FetchRequestsCallback implements Callback {
  final FetchRequestsRunnable task;

  FetchRequestsCallback(FetchRequestsRunnable fetchRequestsRunnable) {
    task = fetchRequestsRunnable;
  }

  @Override
  public final void onCompleted(GraphResponse response) {
    // Parsing happens only when response.error is null; an error response goes to onFailure.
    if (response.error == null) {
      try {
        // Throws JSONException when the body has no data array, which ends in onFailure rather
        // than a partial list.
        JSONArray data = response.jsonObject.getJSONArray("data");
        final List<FacebookService.RequestData> results = new ArrayList<FacebookService.RequestData>();
        for (int i = 0; i < data.length(); i++) {
          Object jsonObject = data.get(i);

          Json jsonReader = new Json();
          // Deserialize the "from" field as a RequestUser
          FieldMetadata from = jsonReader.getFields(FacebookService.RequestData.class).get("from");
          if (from == null) throw new SerializationException("Field not found: from (" + FacebookService.RequestData.class.getName() + ")");
          // Sets the element type on this Json instance's metadata for the from field, and each
          // item gets a fresh instance, so this is redone before every parse.
          from.elementType = FacebookService.RequestData.RequestUser.class;
          FacebookService.RequestData request = jsonReader.fromJson(FacebookService.RequestData.class, jsonObject.toString());
          results.add(request);
        }
        task.callback.onSuccess(results);
      } catch (JSONException e) {
        TwiddleGame.logDebug("Json error " + e);
        task.callback.onFailure();
      }
    } else {
      task.callback.onFailure();
    }
  }
}
