// Stand-in for protostuff's UninitializedMessageException: a message that lacks a required field.
package com.a.a;

public class z extends RuntimeException
{
    public final Object targetMessage;

    public z(Object targetMessage)
    {
        super("Uninitialized message: " + targetMessage.getClass().getName());
        this.targetMessage = targetMessage;
    }
}
