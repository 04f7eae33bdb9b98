// Stand-in for the Facebook SDK's FacebookRequestError.
package com.facebook;

public final class v {
    private final String message;

    public v(String message) {
        this.message = message;
    }

    /** getErrorMessage */
    public String a() {
        return message;
    }

    @Override
    public String toString() {
        return "{FacebookRequestError: " + message + "}";
    }
}
