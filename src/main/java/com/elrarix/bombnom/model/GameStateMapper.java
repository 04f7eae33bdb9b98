/*
 * Encodes GameState as protostuff fields 1 to 13 and decodes it back. writeTo emits fields in
 * ascending number order: plain fields when non-null, defaulted scalars only when they no longer
 * hold their GameState default object, coins as a nested Balance, currentRound as its enum value,
 * and each non-null list element as a repeated nested message. mergeFrom dispatches on each field
 * number, so a field missing from the stream keeps the target's current value. Nested messages are
 * handled by the Balance, BombNom and Gift schemas.
 */
package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class GameStateMapper implements io.protostuff.Schema
{
    
	@Override
	public void mergeFrom(io.protostuff.Input input, Object obj) throws IOException
	{
	    GameState store = (GameState) obj;
	    // Runs until number 0. A scalar field read twice keeps the last value, list fields append,
	    // and numbers above 13 go to input.handleUnknownField(number, this).
	    for(int number = input.readFieldNumber(this); ; number = input.readFieldNumber(this))
            switch(number)
            {
            case 0:
                return;
            case 1:
                store.id = input.readString();
                break;
            case 2:
                store.currentBombNom = Integer.valueOf(input.readInt32());
                break;
            case 3:
                // Round.fromValue maps 0, 1 and 2 to the three constants and returns null
                // otherwise, so an enum value of 5 clears currentRound instead of failing.
                store.currentRound = Round.fromValue(input.readEnum());
                break;
            case 4:
                store.lives = Integer.valueOf(input.readInt32());
                break;
            case 5:
                // Passing the existing coins merges into it, so a Balance already present keeps
                // the fields the stream omits; when coins is null, protostuff builds a new one.
                store.coins = (Balance)input.mergeObject(store.coins, Balance.getSchema());
                break;
            case 6:
                store.xp = Long.valueOf(input.readInt64());
                break;
            case 7:
                if(store.bombNoms == null)
                    store.bombNoms = new ArrayList();
                // Each occurrence of field 7 appends one new BombNom, so merging the same stream
                // twice into one GameState leaves every entry in the list twice.
                store.bombNoms.add((BombNom) input.mergeObject(null, BombNom.getSchema()));
                break;
            case 8:
                store.seenTutorial = Boolean.valueOf(input.readBool());
                break;
            case 9:
                store.nextDailyRewardTime = Long.valueOf(input.readInt64());
                break;
            case 10:
                store.nextDailyReward = Integer.valueOf(input.readInt32());
                break;
            case 11:
                store.nextLiveTime = Long.valueOf(input.readInt64());
                break;
            case 12:
                if(store.claimedGifts == null)
                    store.claimedGifts = new ArrayList();
                store.claimedGifts.add((Gift) input.mergeObject(null, Gift.getSchema()));
                break;
            case 13:
                store.spender = Boolean.valueOf(input.readBool());
                break;
	            default:
	                input.handleUnknownField(number, this);
	                break;
            }
	}

	@Override
	public void writeTo(io.protostuff.Output output, Object obj) throws IOException
	{
	    GameState store = (GameState) obj;
	    if(store.id != null)
	        output.writeString(1, store.id, false);
	    if(store.currentBombNom != null)
	        output.writeInt32(2, store.currentBombNom.intValue(), false);
	    // Writes the enum's numeric value, e.g. ROUND_3 becomes 2, which fromValue turns back into
	    // ROUND_3.
	    if(store.currentRound != null)
	        output.writeEnum(3, store.currentRound.value, false);
	    if(store.lives != null && store.lives != GameState.DEFAULT_LIVES)
	        output.writeInt32(4, store.lives.intValue(), false);
	    // false marks coins as a single nested message; the list writes at fields 7 and 12 pass
	    // true because those numbers repeat.
	    if(store.coins != null)
	        output.writeObject(5, store.coins, Balance.getSchema(), false);
	    // This is an identity test against the shared default: an xp of 0 read from the wire is a
	    // different Long and is written, while an untouched default is left out.
	    if(store.xp != null && store.xp != GameState.DEFAULT_XP)
	        output.writeInt64(6, store.xp.longValue(), false);
	    if(store.bombNoms != null)
	    {
	        Iterator iterator = store.bombNoms.iterator();
	        do
	        {
	            if(!iterator.hasNext())
	                break;
	            BombNom bombNom = (BombNom)iterator.next();
	            // Null entries are dropped on write, so a list [a, null, b] reads back as [a, b].
	            if(bombNom != null)
	                output.writeObject(7, bombNom, BombNom.getSchema(), true);
	        } while(true);
	    }
	    if(store.seenTutorial != null && store.seenTutorial != GameState.DEFAULT_SEEN_TUTORIAL)
	        output.writeBool(8, store.seenTutorial.booleanValue(), false);
	    if(store.nextDailyRewardTime != null && store.nextDailyRewardTime != GameState.DEFAULT_NEXT_DAILY_REWARD_TIME)
	        output.writeInt64(9, store.nextDailyRewardTime.longValue(), false);
	    if(store.nextDailyReward != null && store.nextDailyReward != GameState.DEFAULT_NEXT_DAILY_REWARD)
	        output.writeInt32(10, store.nextDailyReward.intValue(), false);
	    if(store.nextLiveTime != null && store.nextLiveTime != GameState.DEFAULT_NEXT_LIVE_TIME)
	        output.writeInt64(11, store.nextLiveTime.longValue(), false);
	    if(store.claimedGifts != null)
	    {
	        Iterator iterator = store.claimedGifts.iterator();
	        do
	        {
	            if(!iterator.hasNext())
	                break;
	            Gift claimedGift = (Gift)iterator.next();
	            if(claimedGift != null)
	                output.writeObject(12, claimedGift, Gift.getSchema(), true);
	        } while(true);
	    }
	    // A spender set to Boolean.FALSE is still written as false, because only the
	    // DEFAULT_SPENDER object itself is skipped.
	    if(store.spender != null && store.spender != GameState.DEFAULT_SPENDER)
	        output.writeBool(13, store.spender.booleanValue(), false);
	}
    
    
    @Override
    public boolean isInitialized(Object message) 
    { 
        // Always true, so protostuff never rejects a GameState for missing fields.
        return true; 
    }

    @Override
    public Object newMessage() 
    { 
        return new GameState(); 
    }

    /**
     * Names are the decimal field numbers, e.g. 12 gives "12" and "12" parses back to 12; a name
     * such as "claimedGifts" makes parseInt throw NumberFormatException.
     */
    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return GameState.class; }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	fieldNumbers.put("id", 1);
    	fieldNumbers.put("currentBombNom", 2);
    	fieldNumbers.put("currentRound", 3);
    	fieldNumbers.put("lives", 4);
    	fieldNumbers.put("coins", 5);
    	fieldNumbers.put("xp", 6);
    	fieldNumbers.put("bombNoms", 7);
    	fieldNumbers.put("seenTutorial", 8);
    	fieldNumbers.put("nextDailyRewardTime", 9);
    	fieldNumbers.put("nextDailyReward", 10);
    	fieldNumbers.put("nextLiveTime", 11);
    	fieldNumbers.put("claimedGifts", 12);
    	fieldNumbers.put("spender", 13);
    }
    
}
