package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.HashMap;

final class BalanceMapper implements com.a.a.v
{
    
    @Override
    public void a(com.a.a.k input, Object obj) throws IOException
    {
        Balance store = (Balance) obj;
        // Runs until number 0. A repeated number keeps the last value, and unknown numbers go to
        // input.a(number, this).
        for(int number = input.a(this); ; number = input.a(this))
            switch(number)
            {
            case 0: // '\0'
                return;
            case 1: // '\001'
                // This replaces the default object, so from now on the field is written on output,
                // even when 0.
                store.paidForBalance = Long.valueOf(input.a());
                break;
            case 2: // '\002'
                store.freeForBalance = Long.valueOf(input.a());
                break;
            default:
                input.a(number, this);
                break;
            }
    }

    @Override
    public void a(com.a.a.p output, Object obj) throws IOException
    {
        Balance store = (Balance) obj;
        // Reference comparison: a fresh Balance writes neither field. After a read, each field
        // present holds a Long.valueOf result and is written.
        if(store.paidForBalance != null && store.paidForBalance != Balance.DEFAULT_PAID_FOR_BALANCE)
            output.a(1, store.paidForBalance.longValue(), false);
        if(store.freeForBalance != null && store.freeForBalance != Balance.DEFAULT_FREE_FOR_BALANCE)
            output.a(2, store.freeForBalance.longValue(), false);
    }
    
    
    @Override
    public boolean a(Object message) 
    { 
        return true; 
    }

    @Override
    public Object g() 
    { 
        return new Balance(); 
    }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	fieldNumbers.put("paidForBalance", 1);
    	fieldNumbers.put("freeForBalance", 2);
    }
    
}
