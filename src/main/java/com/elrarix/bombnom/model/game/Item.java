package com.elrarix.bombnom.model.game;

import com.a.a.g;
import com.a.a.o;
import com.a.a.v;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Wraps a single optional Integer.
 */
public final class Item implements o, Externalizable {

    static final v SCHEMA = new ItemSchema();

    static final Item INSTANCE = new Item();

    /**
     * This is the only field. When it is null nothing is written, and the item reads back with
     * data null.
     */
    public Integer data;
    

    public Item()
    {
        
    }
    
    public static v schema() {
    	return SCHEMA;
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
