package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.HashMap;

final class GiftMapper implements com.a.a.v
{
    
    @Override
    public void a(com.a.a.k input, Object obj) throws IOException
    {
        Gift store = (Gift) obj;
        // Runs until number 0. A repeated number keeps the last value, and unknown numbers go to
        // input.a(number, this).
        for(int number = input.a(this); ; number = input.a(this))
            switch(number)
            {
            case 0: // '\0'
                return;
            case 1: // '\001'
                store.id = Integer.valueOf(input.d());
                break;
            case 2: // '\002'
                store.expiry = Long.valueOf(input.a());
                break;
            default:
                input.a(number, this);
                break;
            }
    }

    @Override
    public void a(com.a.a.p output, Object obj) throws IOException
    {
        Gift store = (Gift) obj;
        // There is no default check here, so id 0 and expiry 0 are written like any other value.
        if(store.id != null)
            output.c(1, store.id.intValue(), false);
        if(store.expiry != null)
            output.a(2, store.expiry.longValue(), false);
    }
    
    
    @Override
    public boolean a(Object message) 
    { 
        return true; 
    }

    @Override
    public Object g() 
    { 
        return new Gift(); 
    }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	// These numbers must match the case labels and the write calls.
    	fieldNumbers.put("id", 1);
    	fieldNumbers.put("expiry", 2);
    }
    
}
