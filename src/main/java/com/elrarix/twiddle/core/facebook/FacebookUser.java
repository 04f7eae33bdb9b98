/*
 * Immutable pair of a user id and a display name, with a toString that prints both.
 */
package com.elrarix.twiddle.core.facebook;

public final class FacebookUser {
    public final String id;
    public final String name;

    public FacebookUser(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "FacebookUser{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
