/*
 * Maps Gift to protostuff field 1 (id, int32) and field 2 (expiry, int64). Neither field has a
 * default, so writeTo includes each one exactly when it is non-null, and mergeFrom overwrites only
 * the fields present. GameStateMapper uses this schema for every claimedGifts entry.
 */
package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.HashMap;

final class GiftMapper implements io.protostuff.Schema
{
    
    @Override
    public void mergeFrom(io.protostuff.Input input, Object obj) throws IOException
    {
        Gift store = (Gift) obj;
        // Runs until number 0. A repeated number keeps the last value, and unknown numbers go to
        // input.handleUnknownField(number, this).
        for(int number = input.readFieldNumber(this); ; number = input.readFieldNumber(this))
            switch(number)
            {
            case 0:
                return;
            case 1:
                store.id = Integer.valueOf(input.readInt32());
                break;
            case 2:
                store.expiry = Long.valueOf(input.readInt64());
                break;
            default:
                input.handleUnknownField(number, this);
                break;
            }
    }

    @Override
    public void writeTo(io.protostuff.Output output, Object obj) throws IOException
    {
        Gift store = (Gift) obj;
        // A Gift with both fields null writes no fields, and inside a list it still reads back as
        // a new Gift with both fields null.
        if(store.id != null)
            output.writeInt32(1, store.id.intValue(), false);
        if(store.expiry != null)
            output.writeInt64(2, store.expiry.longValue(), false);
    }
    
    
    @Override
    public boolean isInitialized(Object message) 
    { 
        // No field is required, so every Gift passes.
        return true; 
    }

    @Override
    public Object newMessage() 
    { 
        return new Gift(); 
    }

    /**
     * Names are decimal numbers, e.g. 2 gives "2"; parsing a non-numeric name such as "expiry"
     * throws NumberFormatException.
     */
    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return Gift.class; }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	fieldNumbers.put("id", 1);
    	fieldNumbers.put("expiry", 2);
    }
    
}
