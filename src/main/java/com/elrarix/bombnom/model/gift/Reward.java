/*
 * Message describing a reward by id, type, amount and expiry time, encoded by RewardSchema. The
 * type field is package-private and is read through getType, which fills in a default.
 */
package com.elrarix.bombnom.model.gift;

import io.protostuff.GraphIOUtil;
import io.protostuff.Message;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class Reward implements Message, Externalizable {

    static final Schema SCHEMA = new RewardSchema();

    static final Reward INSTANCE = new Reward();

    public Integer id;
    RewardType type;
    public Integer amount;
    public Long expiryTime;
    

    public Reward()
    {
        
    }
    
    public static Schema schema() {
    	return SCHEMA;
    }

    public final Schema cachedSchema() { return SCHEMA; }
    
    public RewardType getType() {
    	// An unset or unrecognised type is null and reads as LIVES here. The field itself stays
    	// null, so RewardSchema does not write it.
    	return type == null ? RewardType.LIVES : type;
    }

    public void readExternal(ObjectInput in) throws IOException
    {
        GraphIOUtil.mergeDelimitedFrom(in, this, SCHEMA);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, SCHEMA);
    }

}
