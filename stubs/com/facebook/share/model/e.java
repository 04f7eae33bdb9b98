// Stand-in for the Facebook SDK's GameRequestContent.Builder.
package com.facebook.share.model;

public final class e {
    /** message */
    public String a;
    /** recipient ids, comma-separated */
    public String b;
    /** data */
    public String c;
    /** title */
    public String d;
    /** actionType */
    public com.facebook.share.model.d e;
    /** objectId */
    public String f;

    /** build */
    public GameRequestContent a() {
        return new GameRequestContent(this);
    }
}
