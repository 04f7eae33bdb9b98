// Stand-in for protostuff's GraphIOUtil: the delimited reads and writes of Externalizable, handed on to io.protostuff's.
package com.a.a;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class g
{
    private g() {}

    /** mergeDelimitedFrom */
    public static int a(DataInput in, Object message, v schema) throws IOException { return io.protostuff.GraphIOUtil.mergeDelimitedFrom(in, message, v.Adapter.of(schema)); }

    /** writeDelimitedTo */
    public static int a(DataOutput out, Object message, v schema) throws IOException { return io.protostuff.GraphIOUtil.writeDelimitedTo(out, message, v.Adapter.of(schema)); }
}
