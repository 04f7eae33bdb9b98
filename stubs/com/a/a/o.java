// Stand-in for protostuff's Message: a message that knows its schema.
package com.a.a;

public interface o
{
    /** cachedSchema */
    v a();
}
