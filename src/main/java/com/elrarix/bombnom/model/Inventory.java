/*
 * Holds a raw list of Message objects and serializes it through InventoryMapper as a protostuff
 * message or via Externalizable; getItemCount reports zero while the list is still null.
 */
package com.elrarix.bombnom.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.List;

public final class Inventory implements io.protostuff.Message, Externalizable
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
    
    static final Inventory INSTANCE = new Inventory();
    
    
    public static io.protostuff.Schema getSchema()
    {
    	return SCHEMA;
    }
    
    /**
     * Shared by cachedSchema, getSchema and both Externalizable methods, so all of them encode
     * items the same way.
     */
    static final io.protostuff.Schema SCHEMA = new InventoryMapper();
    
    /**
     * Elements must be Message objects, because the mapper casts each one.
     */
    public List items;
    
    //helper methods
	
    public final int getItemCount()
    {
    	// This count is null-safe: a null items list, as on a fresh Inventory before any merge,
    	// gives 0.
    	return items == null ? 0 : items.size();
    }
    
}
