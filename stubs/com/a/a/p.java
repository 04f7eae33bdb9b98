// Stand-in for protostuff's Output: hands each write on to an io.protostuff Output.
package com.a.a;

import java.io.IOException;

public final class p
{
    private final io.protostuff.Output output;

    p(io.protostuff.Output output)
    {
        this.output = output;
    }

    /** writeString */
    public void a(int number, String value, boolean repeated) throws IOException { output.writeString(number, value, repeated); }

    /** writeEnum */
    public void a(int number, int value, boolean repeated) throws IOException { output.writeEnum(number, value, repeated); }

    /** writeUInt32, the partner of k.b */
    public void b(int number, int value, boolean repeated) throws IOException { output.writeUInt32(number, value, repeated); }

    /** writeInt32 */
    public void c(int number, int value, boolean repeated) throws IOException { output.writeInt32(number, value, repeated); }

    /** writeInt64 */
    public void a(int number, long value, boolean repeated) throws IOException { output.writeInt64(number, value, repeated); }

    /** writeBool */
    public void a(int number, boolean value, boolean repeated) throws IOException { output.writeBool(number, value, repeated); }

    /** writeObject: a nested message */
    public void a(int number, Object value, v schema, boolean repeated) throws IOException { output.writeObject(number, value, v.Adapter.of(schema), repeated); }
}
