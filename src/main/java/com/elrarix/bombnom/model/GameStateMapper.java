package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class GameStateMapper implements com.a.a.v
{
    
	@Override
	public void a(com.a.a.k input, Object obj) throws IOException
	{
	    GameState store = (GameState) obj;
	    // Runs until number 0. A scalar field read twice keeps the last value, list fields append,
	    // and numbers above 13 go to input.a(number, this).
	    for(int number = input.a(this); ; number = input.a(this))
            switch(number)
            {
            case 0: // '\0'
                return;
            case 1: // '\001'
                store.id = input.f();
                break;
            case 2: // '\002'
                store.currentBombNom = Integer.valueOf(input.d());
                break;
            case 3: // '\003'
                // fromValue gives null outside 0 to 2. An unknown round leaves currentRound null,
                // and it is then not written.
                store.currentRound = Round.fromValue(input.e());
                break;
            case 4: // '\004'
                store.lives = Integer.valueOf(input.d());
                break;
            case 5: // '\005'
                // Passes the current coins, where the list cases below pass null for each element.
                store.coins = (Balance)input.a(store.coins, Balance.getSchema());
                break;
            case 6: // '\006'
                store.xp = Long.valueOf(input.a());
                break;
            case 7: // '\007'
                if(store.bombNoms == null)
                    store.bombNoms = new ArrayList();
                // The list is created on the first element. With no such field it stays null on a
                // fresh instance.
                store.bombNoms.add((BombNom) input.a(null, BombNom.getSchema()));
                break;
            case 8: // '\b'
                store.seenTutorial = Boolean.valueOf(input.c());
                break;
            case 9: // '\t'
                store.nextDailyRewardTime = Long.valueOf(input.a());
                break;
            case 10: // '\n'
                store.nextDailyReward = Integer.valueOf(input.d());
                break;
            case 11: // '\013'
                store.nextLiveTime = Long.valueOf(input.a());
                break;
            case 12: // '\f'
                if(store.claimedGifts == null)
                    store.claimedGifts = new ArrayList();
                store.claimedGifts.add((Gift) input.a(null, Gift.getSchema()));
                break;
            case 13: // '\r'
                store.spender = Boolean.valueOf(input.c());
                break;
	            default:
	                input.a(number, this);
	                break;
            }
	}

	@Override
	public void a(com.a.a.p output, Object obj) throws IOException
	{
	    GameState store = (GameState) obj;
	    // Fields without a default (id, currentBombNom, currentRound, coins) are written whenever
	    // non-null.
	    if(store.id != null)
	        output.a(1, store.id, false);
	    if(store.currentBombNom != null)
	        output.c(2, store.currentBombNom.intValue(), false);
	    if(store.currentRound != null)
	        output.a(3, store.currentRound.value, false);
	    // These checks compare references. A field is skipped only while it holds the exact
	    // DEFAULT_* object. Values set by reading come from valueOf, so lives read as 0 is written
	    // back as field 4 with 0.
	    if(store.lives != null && store.lives != GameState.DEFAULT_LIVES)
	        output.c(4, store.lives.intValue(), false);
	    if(store.coins != null)
	        output.a(5, store.coins, Balance.getSchema(), false);
	    if(store.xp != null && store.xp != GameState.DEFAULT_XP)
	        output.a(6, store.xp.longValue(), false);
	    // Null elements are skipped, and a null or empty list writes nothing.
	    if(store.bombNoms != null)
	    {
	        Iterator iterator = store.bombNoms.iterator();
	        do
	        {
	            if(!iterator.hasNext())
	                break;
	            BombNom bombNom = (BombNom)iterator.next();
	            if(bombNom != null)
	                output.a(7, bombNom, BombNom.getSchema(), true);
	        } while(true);
	    }
	    if(store.seenTutorial != null && store.seenTutorial != GameState.DEFAULT_SEEN_TUTORIAL)
	        output.a(8, store.seenTutorial.booleanValue(), false);
	    if(store.nextDailyRewardTime != null && store.nextDailyRewardTime != GameState.DEFAULT_NEXT_DAILY_REWARD_TIME)
	        output.a(9, store.nextDailyRewardTime.longValue(), false);
	    if(store.nextDailyReward != null && store.nextDailyReward != GameState.DEFAULT_NEXT_DAILY_REWARD)
	        output.c(10, store.nextDailyReward.intValue(), false);
	    if(store.nextLiveTime != null && store.nextLiveTime != GameState.DEFAULT_NEXT_LIVE_TIME)
	        output.a(11, store.nextLiveTime.longValue(), false);
	    if(store.claimedGifts != null)
	    {
	        Iterator iterator = store.claimedGifts.iterator();
	        do
	        {
	            if(!iterator.hasNext())
	                break;
	            Gift claimedGift = (Gift)iterator.next();
	            if(claimedGift != null)
	                output.a(12, claimedGift, Gift.getSchema(), true);
	        } while(true);
	    }
	    if(store.spender != null && store.spender != GameState.DEFAULT_SPENDER)
	        output.a(13, store.spender.booleanValue(), false);
	}
    
    
    @Override
    public boolean a(Object message) 
    { 
        return true; 
    }

    @Override
    public Object g() 
    { 
        return new GameState(); 
    }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	// These numbers must match the case labels and the numbers passed when writing.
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
