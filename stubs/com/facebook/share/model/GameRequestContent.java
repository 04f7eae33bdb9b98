// Stand-in for the Facebook SDK's GameRequestContent: what a game request sends.
package com.facebook.share.model;

import java.util.Arrays;
import java.util.List;

public final class GameRequestContent {
    /**
     * Lacks the SDK's TURN action type.
     */
    public enum ActionType {
        SEND, ASKFOR
    }

    /**
     * Has public fields in place of the SDK's setter methods, such as setMessage and setTo.
     */
    public static final class Builder {
        public String message;
        /** recipient ids, comma-separated */
        public String to;
        public String data;
        public String title;
        public ActionType actionType;
        public String objectId;

        public GameRequestContent build() {
            return new GameRequestContent(this);
        }
    }

    public final String message;
    public final List<String> recipients;
    public final String data;
    public final String title;
    public final ActionType actionType;
    public final String objectId;

    GameRequestContent(Builder builder) {
        message = builder.message;
        recipients = builder.to == null || builder.to.isEmpty() ? Arrays.<String>asList() : Arrays.asList(builder.to.split(","));
        data = builder.data;
        title = builder.title;
        actionType = builder.actionType;
        objectId = builder.objectId;
    }
}
