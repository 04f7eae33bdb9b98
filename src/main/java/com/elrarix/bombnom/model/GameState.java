/*
 * Holds a record made of scalar values, a nested Balance, a Round constant and two lists of
 * BombNom and Gift entries, and serializes it through GameStateMapper via protostuff or
 * Externalizable. Defaulted scalars start at shared boxed zero or false objects, which the mapper
 * tests by identity when deciding what to write. The add and count helpers create a missing list
 * or treat it as empty, so callers need no null checks.
 */
package com.elrarix.bombnom.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

public final class GameState implements io.protostuff.Message, Externalizable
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
    
    static final GameState INSTANCE = new GameState();
    
    /**
     * Each default is a distinct boxed object, and GameStateMapper skips a field only while it
     * still refers to one of these exact instances.
     */
    static final Integer DEFAULT_LIVES = new Integer(0);
    static final Long DEFAULT_XP = new Long(0L);
    static final Boolean DEFAULT_SEEN_TUTORIAL = new Boolean(false);
    static final Long DEFAULT_NEXT_DAILY_REWARD_TIME = new Long(0L);
    static final Integer DEFAULT_NEXT_DAILY_REWARD = new Integer(0);
    static final Long DEFAULT_NEXT_LIVE_TIME = new Long(0L);
    static final Boolean DEFAULT_SPENDER = new Boolean(false);
    
    public static io.protostuff.Schema getSchema()
    {
    	return SCHEMA;
    }
    
    static final io.protostuff.Schema SCHEMA = new GameStateMapper();
    
    public String id;
    
    public Integer currentBombNom;
    
    /**
     * Set from the wire through Round.fromValue, so an enum number with no matching constant
     * leaves this null.
     */
    public Round currentRound;
    
    public Integer lives = DEFAULT_LIVES;
    
    public Balance coins;
    
    public Long xp = DEFAULT_XP;
    
    public List<BombNom> bombNoms;
    
    public Boolean seenTutorial = DEFAULT_SEEN_TUTORIAL;
    
    public Long nextDailyRewardTime = DEFAULT_NEXT_DAILY_REWARD_TIME;
    
    public Integer nextDailyReward = DEFAULT_NEXT_DAILY_REWARD;
    
    public Long nextLiveTime = DEFAULT_NEXT_LIVE_TIME;
    
    public List<Gift> claimedGifts;
   
    public Boolean spender = DEFAULT_SPENDER;
    
    //helper methods
    
    public final GameState addBombNom(BombNom bombNom)
    {
	    // Creating the list on first use lets a fresh GameState, whose list is null, accept
	    // entries; returning this allows chained calls.
	    if (bombNoms == null)
	    {
	    	bombNoms = new ArrayList();
	    }
	    bombNoms.add(bombNom);
	    return this;
    }
    
    public final GameState addClaimedGift(Gift gift)
    {
	    if (claimedGifts == null)
	    {
	    	claimedGifts = new ArrayList();
	    }
	    claimedGifts.add(gift);
	    return this;
    }
    
    public final int getBombNomCount()
    {
    	// A null list counts as zero entries, so this never throws before the first add.
    	return bombNoms == null ? 0 : bombNoms.size();
    }
    
    public final int getClaimedGiftCount()
    {
    	return claimedGifts == null ? 0 : claimedGifts.size();
    }
    
}
