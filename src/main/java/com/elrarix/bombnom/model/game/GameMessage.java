package com.elrarix.bombnom.model.game;

import com.a.a.g;
import com.a.a.o;
import com.a.a.v;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The type field is required. The three payload fields are each optional and are not checked
 * against type.
 */
public final class GameMessage implements o, Externalizable {

    static final v SCHEMA = new GameMessageSchema();

    static final GameMessage INSTANCE = new GameMessage();

    /**
     * This is required: GameMessageSchema throws when it writes a message whose type is null. The
     * other fields are optional.
     */
    public GameMessageType type;
    public GameInit gameInit;
    public GameUpdate gameUpdate;
    public Player preGame;
    

    public GameMessage()
    {
        
    }
    
    
    /**
     * Sets the required type at construction. The no-argument form leaves it null.
     */
    public GameMessage(GameMessageType type) {
    	this.type = type;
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
