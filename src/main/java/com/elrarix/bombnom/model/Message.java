/*
 * Holds three String fields, a LifeRequestType and a Long sentTime that starts at a shared zero
 * object, and serializes them through MessageMapper as a protostuff message or via Externalizable.
 * Inventory stores these as its items.
 */
package com.elrarix.bombnom.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class Message implements io.protostuff.Message, Externalizable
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
    
    static final Message INSTANCE = new Message();
    
	static final Long DEFAULT_SENT_TIME = new Long(0L);
	
	public static io.protostuff.Schema getSchema()
	{
		return SCHEMA;
	}
	
	static final io.protostuff.Schema SCHEMA = new MessageMapper();
	
    //non-repeated fields
    
    public String id;
    
    public String senderId;
    
    public String senderName;
    
    public LifeRequestType type;
    
    public Long sentTime = DEFAULT_SENT_TIME;
    
    //helper methods
    
	public final LifeRequestType getType() 
	{
	    // Callers of getType never see null: a type that was never set or read gives ASK_FOR_LIFE,
	    // while the type field itself can still be null.
	    return type == null ? LifeRequestType.ASK_FOR_LIFE : type;
	}
	
}
