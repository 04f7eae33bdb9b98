// Stand-in for the Facebook SDK's FacebookRequestError.
package com.facebook;

public final class FacebookRequestError {
    private final String message;

    public FacebookRequestError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Gives only the message, where the SDK's toString also lists the HTTP status and error
        // codes.
        return "{FacebookRequestError: " + message + "}";
    }
}
