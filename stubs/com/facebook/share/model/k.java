// Stand-in for the Facebook SDK's ShareOpenGraphAction.Builder.
package com.facebook.share.model;

import java.util.HashMap;
import java.util.Map;

public final class k {
    String actionType;
    final Map<String, Object> properties = new HashMap<>();

    /** setActionType */
    public k a(String actionType) {
        this.actionType = actionType;
        return this;
    }

    /** putLong */
    public k a(String key, long value) {
        properties.put(key, value);
        return this;
    }

    /** build */
    public ShareOpenGraphAction a() {
        return new ShareOpenGraphAction(this);
    }
}
