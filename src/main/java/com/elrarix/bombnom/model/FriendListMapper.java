/*
 * Streams a FriendList as repeated field 1, each entry a nested Availability message. mergeFrom
 * creates the list on the first entry and appends every entry it reads, so merging into an object
 * that already has friends extends the list rather than replacing it. writeTo walks the list in
 * order and skips null elements.
 */
package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class FriendListMapper implements io.protostuff.Schema
{
    
    @Override
    public void mergeFrom(io.protostuff.Input input, Object obj) throws IOException
    {
        FriendList store = (FriendList) obj;
        // Runs until number 0. Numbers other than 1 go to input.handleUnknownField(number, this).
        for(int number = input.readFieldNumber(this); ; number = input.readFieldNumber(this))
            switch(number)
            {
            case 0:
                return;
            case 1:
                if(store.friends == null)
                    store.friends = new ArrayList();
                // Passing null makes protostuff build a fresh Availability through the schema's
                // newMessage, so each entry is a new object.
                store.friends.add(input.mergeObject(null, Availability.getSchema()));
                break;
            default:
                input.handleUnknownField(number, this);
                break;
            }
    }

    @Override
    public void writeTo(io.protostuff.Output output, Object obj) throws IOException
    {
        FriendList store = (FriendList) obj;
        if(store.friends != null)
        {
            // The do/while with an early break is a plain iteration; an empty list writes nothing,
            // the same as a null list.
            Iterator iterator = store.friends.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                // An element that is not an Availability throws ClassCastException here.
                Availability friend = (Availability)iterator.next();
                if(friend != null)
                    output.writeObject(1, friend, Availability.getSchema(), true);
            } while(true);
        }
    }
    
    
    @Override
    public boolean isInitialized(Object message) 
    { 
        return true; 
    }

    @Override
    public Object newMessage() 
    { 
        return new FriendList(); 
    }

    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return FriendList.class; }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	fieldNumbers.put("friends", 1);
    }
    
}
