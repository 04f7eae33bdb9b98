// Stand-in for the Facebook SDK's GraphRequest.GraphJSONArrayCallback.
package com.facebook;

import org.json.JSONArray;

public interface am {
    void a(JSONArray objects, av response);
}
