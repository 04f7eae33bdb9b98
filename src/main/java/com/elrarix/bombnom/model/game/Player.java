/*
 * Message with a character number and two name strings, all optional and null until set.
 * PlayerSchema encodes it, and GameMessageSchema nests it as the preGame payload through schema().
 */
package com.elrarix.bombnom.model.game;

import io.protostuff.GraphIOUtil;
import io.protostuff.Message;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class Player implements Message, Externalizable {

    static final Schema SCHEMA = new PlayerSchema();

    static final Player INSTANCE = new Player();

    public Integer character;
    public String name;
    public String playerName;
    

    /**
     * Public no-argument constructor, needed by Externalizable deserialization and by
     * PlayerSchema.newMessage.
     */
    public Player()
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
