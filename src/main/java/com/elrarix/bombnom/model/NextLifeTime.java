package com.elrarix.bombnom.model;

import com.a.a.g;
import com.a.a.o;
import com.a.a.v;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Holds a single optional Long. The default 0 is a shared object that the schema leaves out on
 * write.
 */
public final class NextLifeTime implements o, Externalizable {

    static final v SCHEMA = new NextLifeTimeSchema();

    static final NextLifeTime INSTANCE = new NextLifeTime();
    /**
     * This is made with new, so it is a distinct object that the schema can skip by reference. A
     * Long from Long.valueOf(0) is a different object and is written.
     */
    static final Long DEFAULT_NEXT_TIME = new Long(0L);

    public Long nextTime = DEFAULT_NEXT_TIME;
    

    /**
     * Externalizable requires this public no-argument constructor.
     */
    public NextLifeTime()
    {
        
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
