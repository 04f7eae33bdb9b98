// Stand-in for the Facebook SDK's ShareOpenGraphAction: an action type with its properties.
package com.facebook.share.model;

import java.util.HashMap;
import java.util.Map;

public final class ShareOpenGraphAction {
    public final String actionType;
    public final Map<String, Object> properties;

    ShareOpenGraphAction(k builder) {
        actionType = builder.actionType;
        properties = new HashMap<>(builder.properties);
    }
}
