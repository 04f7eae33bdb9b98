/*
 * Holds a raw friends list that FriendListMapper fills and writes as Availability messages; both
 * serialization entry points delegate to that mapper.
 */
package com.elrarix.bombnom.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.List;

public final class FriendList implements io.protostuff.Message, Externalizable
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

    static final FriendList INSTANCE = new FriendList();
    
    static final io.protostuff.Schema SCHEMA = new FriendListMapper();
    
    /**
     * Stays null until mergeFrom meets field 1 or a caller sets it; elements must be Availability
     * objects, because writeTo casts each one.
     */
    public List friends;
    
}
