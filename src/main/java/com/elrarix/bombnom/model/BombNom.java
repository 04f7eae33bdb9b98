/*
 * Holds an Integer id, a String name and five Integer counters for rounds, tournaments and kills,
 * each counter starting at a shared zero object. Serialization goes through BombNomMapper, which
 * GameStateMapper also uses for each entry of GameState.bombNoms.
 */
package com.elrarix.bombnom.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class BombNom implements io.protostuff.Message, Externalizable
{
    @Override
    public io.protostuff.Schema cachedSchema() { return SCHEMA; }
    
    @Override
    public void readExternal(ObjectInput objIn) throws IOException
    {
    	io.protostuff.GraphIOUtil.mergeDelimitedFrom(objIn, this, SCHEMA);
    }

    @Override
    public void writeExternal(ObjectOutput objOut) throws IOException
    {
    	io.protostuff.GraphIOUtil.writeDelimitedTo(objOut, this, SCHEMA);
    }
    
    static final BombNom INSTANCE = new BombNom();
    
    /**
     * Each default is its own new Integer so that BombNomMapper can tell by identity whether a
     * counter still holds it. With Integer.valueOf(0) here, a 0 read back by mergeFrom would be
     * the same cached object and would be skipped.
     */
    static final Integer DEFAULT_ROUNDS_PLAYED = new Integer(0);
    static final Integer DEFAULT_ROUNDS_WON = new Integer(0);
    static final Integer DEFAULT_TOURNAMENTS_PLAYED = new Integer(0);
    static final Integer DEFAULT_TOURNAMENTS_WON = new Integer(0);
    static final Integer DEFAULT_KILLS = new Integer(0);
    
    static final io.protostuff.Schema SCHEMA = new BombNomMapper();
    
	public static io.protostuff.Schema getSchema()
	{
		return SCHEMA;
	}
    
    //non-repeated fields
    
    public Integer id;
    
    public String name;
    
    public Integer roundsPlayed = DEFAULT_ROUNDS_PLAYED;
    
    public Integer roundsWon = DEFAULT_ROUNDS_WON;
    
    public Integer tournamentsPlayed = DEFAULT_TOURNAMENTS_PLAYED;
    
    public Integer tournamentsWon = DEFAULT_TOURNAMENTS_WON;
    
    public Integer kills = DEFAULT_KILLS;
    
}
