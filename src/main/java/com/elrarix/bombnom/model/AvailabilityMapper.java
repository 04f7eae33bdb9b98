package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.HashMap;

final class AvailabilityMapper implements com.a.a.v
{
    
    @Override
    public void a(com.a.a.k input, Object obj) throws IOException
    {
        Availability store = (Availability) obj;
        // Runs until number 0. A repeated number keeps the last value, and unknown numbers go to
        // input.a(number, this).
        for(int number = input.a(this); ; number = input.a(this))
            switch(number)
            {
	            case 0: // '\0'
	                return;
	            case 1: // '\001'
	                store.id = Long.valueOf(input.a());
	                break;
	            case 2: // '\002'
	                store.timeTillAvailable = Long.valueOf(input.a());
	                break;
	            default:
	                input.a(number, this);
	                break;
            }
    }

    @Override
    public void a(com.a.a.p output, Object obj) throws IOException
    {
        Availability store = (Availability) obj;
        // There is no default check here, so 0 is written like any other non-null value.
        if(store.id != null)
            output.a(1, store.id.longValue(), false);
        if(store.timeTillAvailable != null)
            output.a(2, store.timeTillAvailable.longValue(), false);
    }
    
    
    @Override
    public boolean a(Object message) 
    { 
        return true; 
    }

    @Override
    public Object g() 
    { 
        return new Availability(); 
    }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	fieldNumbers.put("id", 1);
    	fieldNumbers.put("timeTillAvailable", 2);
    }
    
}
