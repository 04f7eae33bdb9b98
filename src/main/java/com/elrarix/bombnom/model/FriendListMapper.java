package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class FriendListMapper implements com.a.a.v
{
    
    @Override
    public void a(com.a.a.k input, Object obj) throws IOException
    {
        FriendList store = (FriendList) obj;
        // Runs until number 0. Numbers other than 1 go to input.a(number, this).
        for(int number = input.a(this); ; number = input.a(this))
            switch(number)
            {
            case 0: // '\0'
                return;
            case 1: // '\001'
                if(store.friends == null)
                    store.friends = new ArrayList();
                // Each element starts from null rather than an existing object. It is appended, so
                // list order follows read order.
                store.friends.add(input.a(null, Availability.getSchema()));
                break;
            default:
                input.a(number, this);
                break;
            }
    }

    @Override
    public void a(com.a.a.p output, Object obj) throws IOException
    {
        FriendList store = (FriendList) obj;
        // A null or empty list writes nothing. A fresh instance reads it back as null.
        if(store.friends != null)
        {
            Iterator iterator = store.friends.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                // Any element that is not an Availability throws ClassCastException here.
                Availability friend = (Availability)iterator.next();
                if(friend != null)
                    output.a(1, friend, Availability.getSchema(), true);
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
        return new FriendList(); 
    }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	fieldNumbers.put("friends", 1);
    }
    
}
