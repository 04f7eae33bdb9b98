/*
 * Holds a single long value as a protostuff message whose wire encoding lives in
 * NextLifeTimeSchema. readExternal and writeExternal reuse that schema, so Java object streams
 * carry the same length-delimited bytes.
 */
package com.elrarix.bombnom.model;

import io.protostuff.GraphIOUtil;
import io.protostuff.Message;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class NextLifeTime implements Message, Externalizable {

    static final Schema SCHEMA = new NextLifeTimeSchema();

    static final NextLifeTime INSTANCE = new NextLifeTime();
    /**
     * Made with new so it is a distinct object that the schema's reference test can tell apart
     * from any other zero.
     */
    static final Long DEFAULT_NEXT_TIME = new Long(0L);

    public Long nextTime = DEFAULT_NEXT_TIME;
    

    public NextLifeTime()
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
