package com.elrarix.bombnom.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Neither field has a default. An absent field stays null, and any non-null value, even 0, is
 * written.
 */
public final class Gift implements com.a.a.o, Externalizable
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
     * Externalizable needs the implicit public no-argument constructor. Keep one if constructors
     * are added.
     */
    static final Gift INSTANCE = new Gift();
    
    
    public static com.a.a.v getSchema()
    {
    	return SCHEMA;
    }
    
    static final com.a.a.v SCHEMA = new GiftMapper();
    
    //non-repeated fields
    
    public Integer id;
    
    public Long expiry;
    
}
