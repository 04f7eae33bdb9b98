/*
 * Message wrapping a single optional integer, data, encoded by ItemSchema. GameInitSchema nests it
 * through the static schema(), and Java object streams reuse the schema via Externalizable.
 */
package com.elrarix.bombnom.model.game;

import io.protostuff.GraphIOUtil;
import io.protostuff.Message;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class Item implements Message, Externalizable {

    static final Schema SCHEMA = new ItemSchema();

    static final Item INSTANCE = new Item();

    public Integer data;
    

    /**
     * Public and argument-free, as Externalizable requires for deserialization and as
     * ItemSchema.newMessage uses.
     */
    public Item()
    {
        
    }
    
    public static Schema schema() {
    	return SCHEMA;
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
