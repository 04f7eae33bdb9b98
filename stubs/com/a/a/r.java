// Stand-in for protostuff's ProtobufIOUtil: hands on to io.protostuff's, in the protobuf wire format.
package com.a.a;

public final class r
{
    private r() {}

    /** mergeFrom */
    public static void a(byte[] data, Object message, v schema) { io.protostuff.ProtobufIOUtil.mergeFrom(data, message, v.Adapter.of(schema)); }

    /** toByteArray */
    public static byte[] a(Object message, v schema, n buffer) { return io.protostuff.ProtobufIOUtil.toByteArray(message, v.Adapter.of(schema), buffer.buffer); }
}
