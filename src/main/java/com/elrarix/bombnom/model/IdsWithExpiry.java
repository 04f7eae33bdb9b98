package com.elrarix.bombnom.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.List;

/**
 * Externalizable needs a public no-argument constructor. The implicit one serves here, so any
 * added constructor must keep one.
 */
public final class IdsWithExpiry implements com.a.a.o, Externalizable
{
    @Override
    public com.a.a.v a() { return SCHEMA; }
    
    @Override
    public void readExternal(ObjectInput objIn) throws IOException
    {
    	com.a.a.g.a(objIn, this, SCHEMA);
    }

    @Override
    public void writeExternal(ObjectOutput objOut) throws IOException
    {
    	com.a.a.g.a(objOut, this, SCHEMA);
    }
    
    /**
     * Built before DEFAULT_EXPIRY_TIME is assigned, so this instance's expiryTime is null, not the
     * default.
     */
    static final IdsWithExpiry INSTANCE = new IdsWithExpiry();
    
    static final Long DEFAULT_EXPIRY_TIME = new Long(0L);
    
    static final com.a.a.v SCHEMA = new IdsWithExpiryMapper();
    
    List ids;
    
    Long expiryTime = DEFAULT_EXPIRY_TIME;
    
}
