// Stand-in for the Facebook SDK's GraphRequest. The graph is a JSON file named by the system
// property "facebook.data", an object from graph path to a list of objects, e.g.
// {"me/friends": [{"id": "1", "name": "Ann"}], "me/apprequests": [{"id": "5", "data": "sendLife",
// "from": {"id": "1", "name": "Ann"}, "created_time": "2015-03-01T10:00:00+0000"}]}; with no file
// the graph is empty. GET answers {"data": [...]} with only the asked fields; DELETE removes the
// object with that id. Callbacks run on the main thread.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray objects, GraphResponse response);
    }

    private static JSONObject graph;

    private final AccessToken token;
    private final String graphPath;
    private final HttpMethod method;
    private final Callback callback;
    private GraphJSONArrayCallback arrayCallback;
    /**
     * A public field, where the SDK keeps the parameters private behind getParameters and
     * setParameters.
     */
    public Bundle parameters;

    public GraphRequest(AccessToken token, String graphPath, Bundle parameters, HttpMethod method, Callback callback) {
        this.token = token;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.method = method;
        this.callback = callback;
    }

    public static GraphRequest newMyFriendsRequest(AccessToken token, GraphJSONArrayCallback callback) {
        GraphRequest request = new GraphRequest(token, "me/friends", new Bundle(), HttpMethod.GET, null);
        request.arrayCallback = callback;
        return request;
    }

    /**
     * Runs each request on its own, unlike the SDK, which sends the whole list to the Graph API as
     * one batch request.
     */
    public static void executeBatchAsync(List<GraphRequest> requests) {
        for (GraphRequest request : requests) {
            request.executeAsync();
        }
    }

    public void executeAsync() {
        // The lookup itself also runs on the main thread, whereas the SDK does its network work on
        // a background thread and only calls back on the main one.
        new Handler(Looper.getMainLooper()).post(this::execute);
    }

    private void execute() {
        GraphResponse response = new GraphResponse();
        try {
            if (token == null) {
                response.error = new FacebookRequestError("An active access token must be used to query information about the current user.");
            } else if (method == HttpMethod.DELETE) {
                if (remove(graphPath)) {
                    response.jsonObject = new JSONObject().put("success", true);
                } else {
                    response.error = new FacebookRequestError("Unsupported delete request: " + graphPath);
                }
            } else {
                response.jsonObject = new JSONObject().put("data", select(graph().optJSONArray(graphPath)));
            }
        } catch (JSONException e) {
            response.error = new FacebookRequestError(e.getMessage());
        }
        if (callback != null) {
            callback.onCompleted(response);
        }
        if (arrayCallback != null) {
            arrayCallback.onCompleted(response.jsonObject == null ? null : response.jsonObject.optJSONArray("data"), response);
        }
    }

    /** Copies the objects with only the keys named in the "fields" parameter, or all keys. */
    private JSONArray select(JSONArray objects) throws JSONException {
        JSONArray result = new JSONArray();
        String fields = parameters == null ? null : parameters.getString("fields");
        for (int i = 0; objects != null && i < objects.length(); i++) {
            JSONObject object = objects.getJSONObject(i);
            JSONObject copy = new JSONObject();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (fields == null || Arrays.asList(fields.split(",")).contains(key)) {
                    copy.put(key, object.get(key));
                }
            }
            result.put(copy);
        }
        return result;
    }

    private static synchronized boolean remove(String id) throws JSONException {
        for (Iterator<String> paths = graph().keys(); paths.hasNext(); ) {
            JSONArray objects = graph().getJSONArray(paths.next());
            for (int i = 0; i < objects.length(); i++) {
                if (id.equals(objects.getJSONObject(i).optString("id"))) {
                    objects.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    private static synchronized JSONObject graph() throws JSONException {
        if (graph == null) {
            String file = System.getProperty("facebook.data");
            try {
                graph = new JSONObject(file == null ? "{}"
                        : new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new JSONException("Cannot read " + file + ": " + e);
            }
        }
        return graph;
    }
}
