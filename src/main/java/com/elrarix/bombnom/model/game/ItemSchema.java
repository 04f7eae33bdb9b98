/*
 * Encodes Item as a single uint32 in field 1 and decodes it back. mergeFrom reads field numbers
 * until 0 ends the message, overwriting data each time field 1 appears. writeTo omits data when it
 * is null.
 */
package com.elrarix.bombnom.model.game;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;
import java.util.HashMap;

final class ItemSchema implements Schema
{
    final HashMap fieldNumbers = new HashMap();
    
    ItemSchema()
    {
        fieldNumbers.put("data", Integer.valueOf(1));
        
    }
    
    public final void mergeFrom(Input input, Object messageObject) throws IOException
    {
        Item message = (Item)messageObject;
        
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    // uint32 keeps the 32-bit pattern: a data of -1 is sent as 4294967295 and read
                    // back as -1.
                    message.data = Integer.valueOf(input.readUInt32());
                    break;
                    
                default:
                    // An unknown number goes to handleUnknownField, and the loop continues.
                    input.handleUnknownField(number, this);
                    break;
        
            }
        }
    }

    public final void writeTo(Output output, Object messageObject) throws IOException
    {
        Item message = (Item)messageObject;
        
        if(message.data != null)
            output.writeUInt32(1, message.data.intValue(), false);
        
        
    }

    public final Object newMessage()
    {
        return new Item();
    }

    /**
     * Names are decimal field numbers: 1 gives "1" and back. A name like "data" makes parseInt
     * throw NumberFormatException.
     */
    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return Item.class; }

    public final boolean isInitialized(Object message)
    {
        return true;
    }

}
