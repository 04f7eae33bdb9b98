/*
 * Encodes Inventory.items as repeated field 1, each element a nested Message written and read
 * through Message.getSchema(). mergeFrom creates the list on the first entry and appends each one,
 * so merging into a non-empty Inventory extends it. writeTo walks the list in order and leaves out
 * null elements.
 */
package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class InventoryMapper implements io.protostuff.Schema
{
    
    @Override
    public void mergeFrom(io.protostuff.Input input, Object obj) throws IOException
    {
        Inventory store = (Inventory) obj;
        // Runs until number 0. Numbers other than 1 go to input.handleUnknownField(number, this).
        for(int number = input.readFieldNumber(this); ; number = input.readFieldNumber(this))
            switch(number)
            {
            case 0:
                return;
            case 1:
                if(store.items == null)
                    store.items = new ArrayList();
                // The null first argument makes protostuff create a fresh Message for every entry
                // instead of reusing one.
                store.items.add(input.mergeObject(null, Message.getSchema()));
                break;
            default:
                input.handleUnknownField(number, this);
                break;
            }
    }

    @Override
    public void writeTo(io.protostuff.Output output, Object obj) throws IOException
    {
        Inventory store = (Inventory) obj;
        if(store.items != null)
        {
            // An empty list writes no fields, so it reads back as a null items list on a new
            // Inventory.
            Iterator iterator = store.items.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                // Any element that is not a Message throws ClassCastException here.
                Message message = (Message)iterator.next();
                if(message != null)
                    output.writeObject(1, message, Message.getSchema(), true);
            } while(true);
        }
    }
    
    
    @Override
    public boolean isInitialized(Object message) 
    { 
        // Always true: no field is treated as required.
        return true; 
    }

    @Override
    public Object newMessage() 
    { 
        return new Inventory(); 
    }

    /**
     * Maps 1 to "1"; getFieldNumber("items") throws NumberFormatException, because only numeric
     * names parse.
     */
    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return Inventory.class; }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	fieldNumbers.put("items", 1);
    }
    
}
