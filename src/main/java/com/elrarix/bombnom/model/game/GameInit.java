package com.elrarix.bombnom.model.game;

import com.a.a.g;
import com.a.a.o;
import com.a.a.v;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.List;

/**
 * Holds a list of Item and an optional character. Both stay null unless set or read.
 */
public final class GameInit implements o, Externalizable {

    static final v SCHEMA = new GameInitSchema();

    static final GameInit INSTANCE = new GameInit();

    /**
     * A raw list whose elements must be Item, because writing casts each one. It stays null until
     * the first item is read.
     */
    public List items;
    /**
     * This field is package-private. It is written as field 2 only when set.
     */
    Integer character;
    

    public GameInit()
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
