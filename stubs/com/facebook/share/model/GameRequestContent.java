// Stand-in for the Facebook SDK's GameRequestContent: what a game request sends.
package com.facebook.share.model;

import java.util.Arrays;
import java.util.List;

public final class GameRequestContent {
    public final String message;
    public final List<String> recipients;
    public final String data;
    public final String title;
    public final d actionType;
    public final String objectId;

    GameRequestContent(e builder) {
        message = builder.a;
        recipients = builder.b == null || builder.b.isEmpty() ? Arrays.<String>asList() : Arrays.asList(builder.b.split(","));
        data = builder.c;
        title = builder.d;
        actionType = builder.e;
        objectId = builder.f;
    }
}
