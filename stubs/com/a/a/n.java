// Stand-in for protostuff's LinkedBuffer: wraps an io.protostuff LinkedBuffer.
package com.a.a;

public final class n
{
    final io.protostuff.LinkedBuffer buffer;

    private n(io.protostuff.LinkedBuffer buffer)
    {
        this.buffer = buffer;
    }

    /** allocate, with the default size */
    public static n a() { return new n(io.protostuff.LinkedBuffer.allocate()); }

    /** clear, so that the buffer can be used again */
    public n b()
    {
        buffer.clear();
        return this;
    }
}
