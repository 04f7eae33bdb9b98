// Stand-in for the Facebook SDK's FacebookException.
package com.facebook;

public class t extends RuntimeException {
    public t(String message) {
        super(message);
    }
}
