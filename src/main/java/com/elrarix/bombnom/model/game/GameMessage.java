/*
 * Envelope message: a required GameMessageType plus optional GameInit, GameUpdate and Player
 * payloads, each encoded as a nested message by GameMessageSchema. Nothing here ties the payload
 * to the type, so one message may carry several payloads or none.
 */
package com.elrarix.bombnom.model.game;

import io.protostuff.GraphIOUtil;
import io.protostuff.Message;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class GameMessage implements Message, Externalizable {

    static final Schema SCHEMA = new GameMessageSchema();

    static final GameMessage INSTANCE = new GameMessage();

    /**
     * Required: writeTo throws when it is null.
     */
    public GameMessageType type;
    public GameInit gameInit;
    public GameUpdate gameUpdate;
    public Player preGame;
    

    public GameMessage()
    {
        
    }
    
    
    /**
     * Sets only the type, which is enough for writeTo; the payload fields stay null until
     * assigned.
     */
    public GameMessage(GameMessageType type) {
    	this.type = type;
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
