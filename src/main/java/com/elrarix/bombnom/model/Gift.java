/*
 * Holds an Integer id and a Long expiry, both null by default, and serializes them through
 * GiftMapper as a protostuff message or via Externalizable; GameState keeps these in its
 * claimedGifts list.
 */
package com.elrarix.bombnom.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class Gift implements io.protostuff.Message, Externalizable
{
    @Override
    public io.protostuff.Schema cachedSchema() { return SCHEMA; }
    
    @Override
    public void readExternal(ObjectInput objIn) throws IOException
    {
    	// Reads one length-delimited message and merges it into this object, leaving fields absent
    	// from the stream unchanged.
    	io.protostuff.GraphIOUtil.mergeDelimitedFrom(objIn, this, SCHEMA);
    }

    @Override
    public void writeExternal(ObjectOutput objOut) throws IOException
    {
    	io.protostuff.GraphIOUtil.writeDelimitedTo(objOut, this, SCHEMA);
    }
    
    static final Gift INSTANCE = new Gift();
    
    
    public static io.protostuff.Schema getSchema()
    {
    	return SCHEMA;
    }
    
    static final io.protostuff.Schema SCHEMA = new GiftMapper();
    
    //non-repeated fields
    
    public Integer id;
    
    public Long expiry;
    
}
