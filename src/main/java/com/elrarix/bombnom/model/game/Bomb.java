package com.elrarix.bombnom.model.game;

import com.a.a.g;
import com.a.a.o;
import com.a.a.v;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Holds three optional fields. Nothing has a default, so an unset field is null.
 */
public final class Bomb implements o, Externalizable {

    static final v SCHEMA = new BombSchema();

    static final Bomb INSTANCE = new Bomb();

    public Integer data;
    public String owner;
    public Integer timeToExplode;
    

    /**
     * Externalizable requires this public no-argument constructor. Fields absent from the input
     * stay null.
     */
    public Bomb()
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
