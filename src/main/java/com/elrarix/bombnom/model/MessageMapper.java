/*
 * Encodes Message as fields 1 to 3 for the id, senderId and senderName strings, field 4 for the
 * type's enum value and field 5 for sentTime as int64. writeTo leaves out null fields and a
 * sentTime that still holds the Message default object. mergeFrom sets only the fields present, so
 * missing ones keep the target's values.
 */
package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.HashMap;

final class MessageMapper implements io.protostuff.Schema
{
    @Override
    public void mergeFrom(io.protostuff.Input input, Object obj) throws IOException
    {
        Message store = (Message) obj;
        // Runs until number 0. A repeated number keeps the last value, and unknown numbers go to
        // input.handleUnknownField(number, this).
        for(int number = input.readFieldNumber(this); ; number = input.readFieldNumber(this))
            switch(number)
            {
            case 0:
                return;
            case 1:
                store.id = input.readString();
                break;
            case 2:
                store.senderId = input.readString();
                break;
            case 3:
                store.senderName = input.readString();
                break;
            case 4:
                // Turning the wire number back into a LifeRequestType is left to fromId; what it
                // returns for an unmatched number decides whether type ends up null.
                store.type = LifeRequestType.fromId(input.readEnum());
                break;
            case 5:
                store.sentTime = Long.valueOf(input.readInt64());
                break;
            default:
                input.handleUnknownField(number, this);
                break;
            }
    }

    @Override
    public void writeTo(io.protostuff.Output output, Object obj) throws IOException
    {
        Message store = (Message) obj;
        if(store.id != null)
            output.writeString(1, store.id, false);
        if(store.senderId != null)
            output.writeString(2, store.senderId, false);
        if(store.senderName != null)
            output.writeString(3, store.senderName, false);
        // Writes the constant's numeric value field and not getType(), so a null type is omitted
        // rather than written as ASK_FOR_LIFE.
        if(store.type != null)
            output.writeEnum(4, store.type.value, false);
        // This is a reference test: a sentTime of 0 read back through Long.valueOf is not
        // DEFAULT_SENT_TIME, so it gets written.
        if(store.sentTime != null && store.sentTime != Message.DEFAULT_SENT_TIME)
            output.writeInt64(5, store.sentTime.longValue(), false);
    }
    
    
    @Override
    public boolean isInitialized(Object message) 
    { 
        // No field is required, so every Message counts as complete.
        return true; 
    }

    @Override
    public Object newMessage() 
    { 
        return new Message(); 
    }

    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return Message.class; }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	fieldNumbers.put("id", 1);
    	fieldNumbers.put("senderId", 2);
    	fieldNumbers.put("senderName", 3);
    	fieldNumbers.put("type", 4);
    	fieldNumbers.put("sentTime", 5);
    }
    
}
