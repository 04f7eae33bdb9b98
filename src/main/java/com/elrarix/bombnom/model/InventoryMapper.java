package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class InventoryMapper implements com.a.a.v
{
    
    @Override
    public void a(com.a.a.k input, Object obj) throws IOException
    {
        Inventory store = (Inventory) obj;
        // Runs until number 0. Numbers other than 1 go to input.a(number, this).
        for(int number = input.a(this); ; number = input.a(this))
            switch(number)
            {
            case 0: // '\0'
                return;
            case 1: // '\001'
                if(store.items == null)
                    store.items = new ArrayList();
                // Each element starts from null and is appended, so order follows read order.
                store.items.add(input.a(null, Message.getSchema()));
                break;
            default:
                input.a(number, this);
                break;
            }
    }

    @Override
    public void a(com.a.a.p output, Object obj) throws IOException
    {
        Inventory store = (Inventory) obj;
        // A null or empty list writes nothing. A fresh instance reads it back as null.
        if(store.items != null)
        {
            Iterator iterator = store.items.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                // Any element that is not a Message throws ClassCastException here.
                Message message = (Message)iterator.next();
                if(message != null)
                    output.a(1, message, Message.getSchema(), true);
            } while(true);
        }
    }
    
    
    @Override
    public boolean a(Object message) 
    { 
        return true; 
    }

    @Override
    public Object g() 
    { 
        return new Inventory(); 
    }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	fieldNumbers.put("items", 1);
    }
    
}
