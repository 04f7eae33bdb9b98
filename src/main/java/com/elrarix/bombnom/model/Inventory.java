package com.elrarix.bombnom.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.List;

public final class Inventory implements com.a.a.o, Externalizable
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
    
    static final Inventory INSTANCE = new Inventory();
    
    
    public static com.a.a.v getSchema()
    {
    	return SCHEMA;
    }
    
    static final com.a.a.v SCHEMA = new InventoryMapper();
    
    /**
     * Elements must be Message objects, because the mapper casts each one.
     */
    public List items;
    
    //helper methods
	
    public final int getItemCount()
    {
    	// A null list, as after reading no items into a fresh instance, counts as 0.
    	return items == null ? 0 : items.size();
    }
    
}
