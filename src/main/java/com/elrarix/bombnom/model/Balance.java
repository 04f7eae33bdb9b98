/*
 * Holds two Long balances, each starting at its own shared zero object, and serializes them
 * through BalanceMapper either as a protostuff message or via Externalizable.
 */
package com.elrarix.bombnom.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class Balance implements io.protostuff.Message, Externalizable
{
    @Override
    public io.protostuff.Schema cachedSchema() { return SCHEMA; }
    
    @Override
    public void readExternal(ObjectInput objIn) throws IOException
    {
    	io.protostuff.GraphIOUtil.mergeDelimitedFrom(objIn, this, SCHEMA);
    }

    @Override
    public void writeExternal(ObjectOutput objOut) throws IOException
    {
    	io.protostuff.GraphIOUtil.writeDelimitedTo(objOut, this, SCHEMA);
    }
    
    static final Balance INSTANCE = new Balance();
    
    
    /**
     * BalanceMapper compares the fields against these exact objects by identity to decide whether
     * to skip writing, so new objects must start from these instances rather than fresh zeros.
     */
    static final Long DEFAULT_PAID_FOR_BALANCE = new Long(0L);
    static final Long DEFAULT_FREE_FOR_BALANCE = new Long(0L);
    
    public static io.protostuff.Schema getSchema()
    {
    	return SCHEMA;
    }
    
    static final io.protostuff.Schema SCHEMA = new BalanceMapper();
    
    //non-repeated fields
    
    public Long paidForBalance = DEFAULT_PAID_FOR_BALANCE;
    
    public Long freeForBalance = DEFAULT_FREE_FOR_BALANCE;
    
}
