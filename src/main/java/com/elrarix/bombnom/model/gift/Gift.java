/*
 * Message pairing a user id string with a nested Reward, both optional. GiftSchema encodes it, and
 * readExternal and writeExternal carry the same bytes through Java object streams.
 */
package com.elrarix.bombnom.model.gift;

import io.protostuff.GraphIOUtil;
import io.protostuff.Message;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class Gift implements Message, Externalizable {

    static final Schema SCHEMA = new GiftSchema();

    static final Gift INSTANCE = new Gift();

    public String userId;
    public Reward gift;
    

    /**
     * Public no-argument constructor, as Externalizable and GiftSchema.newMessage need.
     */
    public Gift()
    {
        
    }
    
    public static Schema schema() {
    	return SCHEMA;
    }

    public final Schema cachedSchema() { return SCHEMA; }
    
    public void readExternal(ObjectInput in) throws IOException
    {
        GraphIOUtil.mergeDelimitedFrom(in, this, SCHEMA);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, SCHEMA);
    }

}
