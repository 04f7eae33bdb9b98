/*
 * Holds a raw list of Integer ids and a Long expiryTime that starts at a shared zero object, and
 * serializes them through IdsWithExpiryMapper as protostuff or via Externalizable. Both fields are
 * package-private, so only code in this package reads or sets them directly.
 */
package com.elrarix.bombnom.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.List;

public final class IdsWithExpiry implements io.protostuff.Message, Externalizable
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
    
    static final IdsWithExpiry INSTANCE = new IdsWithExpiry();
    
    static final Long DEFAULT_EXPIRY_TIME = new Long(0L);
    
    static final io.protostuff.Schema SCHEMA = new IdsWithExpiryMapper();
    
    /**
     * Stays null until the first id is read or a list is assigned.
     */
    List ids;
    
    Long expiryTime = DEFAULT_EXPIRY_TIME;
    
}
