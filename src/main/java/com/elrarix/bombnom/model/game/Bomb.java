/*
 * Bomb message with three optional fields, each null until set or decoded. BombSchema does the
 * encoding, and the static schema() lets other schemas nest Bomb values.
 */
package com.elrarix.bombnom.model.game;

import io.protostuff.GraphIOUtil;
import io.protostuff.Message;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class Bomb implements Message, Externalizable {

    static final Schema SCHEMA = new BombSchema();

    static final Bomb INSTANCE = new Bomb();

    public Integer data;
    public String owner;
    public Integer timeToExplode;
    

    /**
     * Public and without arguments, as Externalizable needs for Java deserialization and as
     * BombSchema.newMessage uses.
     */
    public Bomb()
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
