// Stand-in for the Facebook SDK's ShareOpenGraphAction: an action type with its properties.
package com.facebook.share.model;

import java.util.HashMap;
import java.util.Map;

public final class ShareOpenGraphAction {
    public static final class Builder {
        String actionType;
        final Map<String, Object> properties = new HashMap<>();

        public Builder setActionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder putLong(String key, long value) {
            properties.put(key, value);
            return this;
        }

        public ShareOpenGraphAction build() {
            return new ShareOpenGraphAction(this);
        }
    }

    public final String actionType;
    /**
     * A public map copied from the builder, where the SDK offers typed getters such as getLong.
     */
    public final Map<String, Object> properties;

    ShareOpenGraphAction(Builder builder) {
        actionType = builder.actionType;
        properties = new HashMap<>(builder.properties);
    }
}
