/*
 * Reads and writes Balance fields as protostuff int64 fields 1 and 2. writeTo leaves out a field
 * that is null or still the very default object from Balance. mergeFrom overwrites only the fields
 * that appear, so an omitted field keeps whatever the target held, normally the zero default of a
 * new Balance.
 */
package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.HashMap;

final class BalanceMapper implements io.protostuff.Schema
{
    
    @Override
    public void mergeFrom(io.protostuff.Input input, Object obj) throws IOException
    {
        Balance store = (Balance) obj;
        // Runs until number 0. A repeated number keeps the last value, and unknown numbers go to
        // input.handleUnknownField(number, this).
        for(int number = input.readFieldNumber(this); ; number = input.readFieldNumber(this))
            switch(number)
            {
            case 0:
                return;
            case 1:
                store.paidForBalance = Long.valueOf(input.readInt64());
                break;
            case 2:
                store.freeForBalance = Long.valueOf(input.readInt64());
                break;
            default:
                input.handleUnknownField(number, this);
                break;
            }
    }

    @Override
    public void writeTo(io.protostuff.Output output, Object obj) throws IOException
    {
        Balance store = (Balance) obj;
        // The != is a reference test: a paidForBalance of 0 read by mergeFrom comes from
        // Long.valueOf, so it is a different object from DEFAULT_PAID_FOR_BALANCE and is written
        // as 0 rather than skipped.
        if(store.paidForBalance != null && store.paidForBalance != Balance.DEFAULT_PAID_FOR_BALANCE)
            output.writeInt64(1, store.paidForBalance.longValue(), false);
        if(store.freeForBalance != null && store.freeForBalance != Balance.DEFAULT_FREE_FOR_BALANCE)
            output.writeInt64(2, store.freeForBalance.longValue(), false);
    }
    
    
    @Override
    public boolean isInitialized(Object message) 
    { 
        // Returns true for any message, so no field is enforced as required.
        return true; 
    }

    @Override
    public Object newMessage() 
    { 
        return new Balance(); 
    }

    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return Balance.class; }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	fieldNumbers.put("paidForBalance", 1);
    	fieldNumbers.put("freeForBalance", 2);
    }
    
}
