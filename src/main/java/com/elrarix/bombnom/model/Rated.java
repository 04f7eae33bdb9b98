/*
 * Holds one boolean flag as a protostuff message encoded by RatedSchema. readExternal and
 * writeExternal pass Java object streams through the same schema as length-delimited data.
 */
package com.elrarix.bombnom.model;

import io.protostuff.GraphIOUtil;
import io.protostuff.Message;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class Rated implements Message, Externalizable {

    static final Schema SCHEMA = new RatedSchema();

    static final Rated INSTANCE = new Rated();
    /**
     * Built with new so it is a Boolean distinct from Boolean.FALSE, which lets RatedSchema skip
     * only this default.
     */
    static final Boolean DEFAULT_RATED = new Boolean(false);

    public Boolean rated = DEFAULT_RATED;
    

    public Rated()
    {
        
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
