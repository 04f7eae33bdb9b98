package com.elrarix.bombnom.model.gift;

import com.a.a.g;
import com.a.a.o;
import com.a.a.v;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Pairs a user id with one nested Reward. Both are optional.
 */
public final class Gift implements o, Externalizable {

    static final v SCHEMA = new GiftSchema();

    static final Gift INSTANCE = new Gift();

    public String userId;
    /**
     * This nested reward is written as field 2 with Reward's schema. It stays null when the input
     * has no field 2.
     */
    public Reward gift;
    

    /**
     * Externalizable requires this public no-argument constructor.
     */
    public Gift()
    {
        
    }
    
    public static v schema() {
    	return SCHEMA;
    }

    public final v a() { return SCHEMA; }
    
    public void readExternal(ObjectInput in) throws IOException
    {
        g.a(in, this, SCHEMA);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        g.a(out, this, SCHEMA);
    }

}
