/*
 * Message carrying a list of Item values and a character number, both optional, encoded by
 * GameInitSchema. Java object streams reuse the schema through Externalizable.
 */
package com.elrarix.bombnom.model.game;

import io.protostuff.GraphIOUtil;
import io.protostuff.Message;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.List;

public final class GameInit implements Message, Externalizable {

    static final Schema SCHEMA = new GameInitSchema();

    static final GameInit INSTANCE = new GameInit();

    /**
     * Raw list of Item objects; GameInitSchema casts each element to Item when writing.
     */
    public List items;
    /**
     * Package-private, so only code in this package, such as GameInitSchema, reads or sets it.
     */
    Integer character;
    

    public GameInit()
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
