/*
 * Converts Availability objects to and from protostuff field streams: writeTo emits id as int64
 * field 1 and timeTillAvailable as int64 field 2, each only when non-null, and mergeFrom reads
 * them back by number. The remaining methods describe the message to protostuff, and each field
 * name is just its decimal field number.
 */
package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.HashMap;

final class AvailabilityMapper implements io.protostuff.Schema
{
    
    @Override
    public void mergeFrom(io.protostuff.Input input, Object obj) throws IOException
    {
        Availability store = (Availability) obj;
        // Runs until number 0. A repeated number keeps the last value, and unknown numbers go to
        // input.handleUnknownField(number, this).
        for(int number = input.readFieldNumber(this); ; number = input.readFieldNumber(this))
            switch(number)
            {
	            case 0:
	                return;
	            case 1:
	                // Long.valueOf boxes the read value, so a field present on the wire always
	                // ends up non-null.
	                store.id = Long.valueOf(input.readInt64());
	                break;
	            case 2:
	                store.timeTillAvailable = Long.valueOf(input.readInt64());
	                break;
	            default:
	                input.handleUnknownField(number, this);
	                break;
            }
    }

    @Override
    public void writeTo(io.protostuff.Output output, Object obj) throws IOException
    {
        Availability store = (Availability) obj;
        // A null field is left out, so on the reading side it stays null unless the target already
        // held a value.
        if(store.id != null)
            output.writeInt64(1, store.id.longValue(), false);
        if(store.timeTillAvailable != null)
            output.writeInt64(2, store.timeTillAvailable.longValue(), false);
    }
    
    
    @Override
    public boolean isInitialized(Object message) 
    { 
        // No required fields are checked, so every object counts as complete.
        return true; 
    }

    @Override
    public Object newMessage() 
    { 
        return new Availability(); 
    }

    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return Availability.class; }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	fieldNumbers.put("id", 1);
    	fieldNumbers.put("timeTillAvailable", 2);
    }
    
}
