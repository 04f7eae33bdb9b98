package com.elrarix.twiddle.core.online;

import io.protostuff.Message;

public final class Key {
    public final String name;
    public final Message value;

    public Key(String name, Message value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Equality and hash use name only; value is ignored. A null name throws.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Key key = (Key) o;
            if (!name.equals(key.name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }
}
