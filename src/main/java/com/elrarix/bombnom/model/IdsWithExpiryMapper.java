/*
 * Encodes IdsWithExpiry as repeated int32 field 1 for ids and int64 field 2 for expiryTime. Each
 * id is written as its own field-1 entry, so ids [4, 7] travel as two entries and come back in
 * that order. expiryTime is written only when it no longer refers to the IdsWithExpiry default
 * object.
 */
package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class IdsWithExpiryMapper implements io.protostuff.Schema
{
    
    @Override
    public void mergeFrom(io.protostuff.Input input, Object obj) throws IOException
    {
        IdsWithExpiry store = (IdsWithExpiry) obj;
        // Runs until number 0. Numbers other than 1 and 2 go to input.handleUnknownField(number, this).
        for(int number = input.readFieldNumber(this); ; number = input.readFieldNumber(this))
            switch(number)
            {
            case 0:
                return;
            case 1:
                if(store.ids == null)
                    store.ids = new ArrayList();
                // Merging into an object that already has ids appends to them rather than
                // replacing the list.
                store.ids.add(Integer.valueOf(input.readInt32()));
                break;
            case 2:
                store.expiryTime = Long.valueOf(input.readInt64());
                break;
            default:
                input.handleUnknownField(number, this);
                break;
            }
    }

    @Override
    public void writeTo(io.protostuff.Output output, Object obj) throws IOException
    {
        IdsWithExpiry store = (IdsWithExpiry) obj;
        if(store.ids != null)
        {
            Iterator iterator = store.ids.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                // Elements must be Integer, since any other type throws ClassCastException here;
                // null elements are skipped, and the write passes true to mark field 1 as
                // repeated.
                Integer id = (Integer)iterator.next();
                if(id != null)
                    output.writeInt32(1, id.intValue(), true);
            } while(true);
        }
        // This is an identity test: an expiryTime of 0 read back via Long.valueOf is a different
        // object from DEFAULT_EXPIRY_TIME and is written again.
        if(store.expiryTime != null && store.expiryTime != IdsWithExpiry.DEFAULT_EXPIRY_TIME)
            output.writeInt64(2, store.expiryTime.longValue(), false);
    }
    
    
    @Override
    public boolean isInitialized(Object message) 
    { 
        // Always true: neither field is required.
        return true; 
    }

    @Override
    public Object newMessage() 
    { 
        return new IdsWithExpiry(); 
    }

    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return IdsWithExpiry.class; }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	fieldNumbers.put("ids", 1);
    	fieldNumbers.put("expiryTime", 2);
    }
    
}
