/*
 * Reads and writes a NextLifeTime as protobuf field 1, a signed 64-bit varint. mergeFrom loops
 * over incoming field numbers until 0 marks the end of the message. writeTo emits the field only
 * when nextTime is non-null and is not the very object held in DEFAULT_NEXT_TIME.
 */
package com.elrarix.bombnom.model;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;
import java.util.HashMap;

final class NextLifeTimeSchema implements Schema
{
    final HashMap fieldNumbers = new HashMap();
    
    NextLifeTimeSchema()
    {
        fieldNumbers.put("nextTime", Integer.valueOf(1));
        
    }
    
    public final void mergeFrom(Input input, Object messageObject) throws IOException
    {
        NextLifeTime message = (NextLifeTime)messageObject;
        
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    // Each field 1 overwrites the one before. Long.valueOf gives an object
                    // distinct from DEFAULT_NEXT_TIME, so a decoded 0 is written again by writeTo.
                    message.nextTime = Long.valueOf(input.readInt64());
                    break;
                    
				default:
					// An unknown field number goes to handleUnknownField, and the loop then reads
					// the next number.
					input.handleUnknownField(number, this);                
            }
        }
    }

    public final void writeTo(Output output, Object messageObject) throws IOException
    {
        NextLifeTime message = (NextLifeTime)messageObject;
        
        // the shared default instance is not written
        if(message.nextTime != null && message.nextTime != NextLifeTime.DEFAULT_NEXT_TIME)
            output.writeInt64(1, message.nextTime.longValue(), false);
        
        
    }

    public final Object newMessage()
    {
        return new NextLifeTime();
    }

    /**
     * Names are just decimal field numbers: 1 gives "1" and "1" gives 1. Any other text makes
     * parseInt throw NumberFormatException.
     */
    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return NextLifeTime.class; }

    public final boolean isInitialized(Object message)
    {
        // No field is required, so every instance counts as complete.
        return true;
    }

}
