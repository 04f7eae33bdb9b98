package com.elrarix.bombnom.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.List;

/**
 * Externalizable needs the implicit public no-argument constructor. Keep one if constructors are
 * added.
 */
public final class FriendList implements com.a.a.o, Externalizable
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

    static final FriendList INSTANCE = new FriendList();
    
    static final com.a.a.v SCHEMA = new FriendListMapper();
    
    /**
     * Elements must be Availability objects, because the mapper casts each one.
     */
    public List friends;
    
}
