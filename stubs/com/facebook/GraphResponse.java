// Stand-in for the Facebook SDK's GraphResponse: the JSON body, or the error when the request failed.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    public JSONObject jsonObject;
    public FacebookRequestError error;
}
