/*
 * Holds a raw map and reports whether it is non-empty and contains no false value.
 */
package com.elrarix.twiddle.core.online;

import java.util.HashMap;
import java.util.Map;

public final class Flags {
    public Map values = new HashMap();

    public final boolean isAllTrue() {
        return !values.isEmpty() && !values.values().contains(false);
    }


}
