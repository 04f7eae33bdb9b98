// Stand-in for protostuff's Schema: the four members the game's mappers implement. Adapter.of hands a
// game schema on to io.protostuff as a real Schema.
package com.a.a;

import java.io.IOException;

public interface v
{
    void a(k input, Object message) throws IOException;

    void a(p output, Object message) throws IOException;

    boolean a(Object message);

    Object g();

    /** A game schema seen by io.protostuff; field names are the field numbers as text. */
    final class Adapter implements io.protostuff.Schema<Object>
    {
        final v schema;

        private Adapter(v schema)
        {
            this.schema = schema;
        }

        static Adapter of(v schema)
        {
            return new Adapter(schema);
        }

        public String getFieldName(int number) { return Integer.toString(number); }

        public int getFieldNumber(String name) { return Integer.parseInt(name); }

        public boolean isInitialized(Object message) { return schema.a(message); }

        public Object newMessage() { return schema.g(); }

        public String messageName() { return typeClass().getSimpleName(); }

        public String messageFullName() { return typeClass().getName(); }

        public Class<? super Object> typeClass()
        {
            @SuppressWarnings("unchecked")
            Class<? super Object> type = (Class<? super Object>) schema.g().getClass();
            return type;
        }

        public void mergeFrom(io.protostuff.Input input, Object message) throws IOException
        {
            schema.a(new k(input), message);
        }

        public void writeTo(io.protostuff.Output output, Object message) throws IOException
        {
            schema.a(new p(output), message);
        }
    }
}
