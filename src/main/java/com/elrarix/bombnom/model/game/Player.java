package com.elrarix.bombnom.model.game;

import com.a.a.g;
import com.a.a.o;
import com.a.a.v;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Holds three optional fields, none with a default.
 */
public final class Player implements o, Externalizable {

    static final v SCHEMA = new PlayerSchema();

    static final Player INSTANCE = new Player();

    public Integer character;
    /**
     * name and playerName are separate fields, numbers 2 and 3. Setting one does not fill the
     * other.
     */
    public String name;
    public String playerName;
    

    /**
     * Externalizable requires this public no-argument constructor.
     */
    public Player()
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
