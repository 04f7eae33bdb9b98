// Stand-in for protostuff's Input: hands each read on to an io.protostuff Input.
package com.a.a;

import java.io.IOException;

public final class k
{
    private final io.protostuff.Input input;

    k(io.protostuff.Input input)
    {
        this.input = input;
    }

    /** readFieldNumber */
    public int a(v schema) throws IOException { return input.readFieldNumber(v.Adapter.of(schema)); }

    /** handleUnknownField */
    public void a(int number, v schema) throws IOException { input.handleUnknownField(number, v.Adapter.of(schema)); }

    /** readInt64 */
    public long a() throws IOException { return input.readInt64(); }

    /** readUInt32, the partner of p.b */
    public int b() throws IOException { return input.readUInt32(); }

    /** readBool */
    public boolean c() throws IOException { return input.readBool(); }

    /** readInt32 */
    public int d() throws IOException { return input.readInt32(); }

    /** readEnum */
    public int e() throws IOException { return input.readEnum(); }

    /** readString */
    public String f() throws IOException { return input.readString(); }

    /** mergeObject: a nested message, new from the schema when value is null */
    public Object a(Object value, v schema) throws IOException { return input.mergeObject(value, v.Adapter.of(schema)); }
}
