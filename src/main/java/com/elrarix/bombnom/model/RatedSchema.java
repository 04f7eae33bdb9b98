/*
 * Encodes Rated as protobuf field 1, a bool, and decodes it back. mergeFrom reads field numbers
 * until 0 ends the message. writeTo writes the flag unless it is null or the very DEFAULT_RATED
 * object.
 */
package com.elrarix.bombnom.model;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;
import java.util.HashMap;

final class RatedSchema implements Schema
{
    /**
     * Maps the Java field name to its wire number, matching the case label in mergeFrom and the
     * number in writeTo.
     */
    final HashMap fieldNumbers = new HashMap();
    
    RatedSchema()
    {
        fieldNumbers.put("rated", Integer.valueOf(1));
        
    }
    
    public final void mergeFrom(Input input, Object messageObject) throws IOException
    {
        Rated message = (Rated)messageObject;
        
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    // Boolean.valueOf returns Boolean.FALSE, not DEFAULT_RATED, so a decoded false
                    // is written again on the next writeTo.
                    message.rated = Boolean.valueOf(input.readBool());
                    break;
                    
				default:
					// An unknown number goes to handleUnknownField; as the last case it needs no
					// break, and the loop reads on.
					input.handleUnknownField(number, this);                
            }
        }
    }

    public final void writeTo(Output output, Object messageObject) throws IOException
    {
        Rated message = (Rated)messageObject;
        
        // the shared default instance is not written
        if(message.rated != null && message.rated != Rated.DEFAULT_RATED)
            output.writeBool(1, message.rated.booleanValue(), false);
        
        
    }

    public final Object newMessage()
    {
        return new Rated();
    }

    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return Rated.class; }

    /**
     * No field is required, so any instance is complete.
     */
    public final boolean isInitialized(Object message)
    {
        return true;
    }

}
