/*
 * Maps BombNom to protostuff fields 1 to 7: id and the five counters as int32, and name as a
 * string. writeTo writes id and name whenever they are non-null, but skips a counter that is null
 * or still holds its BombNom default object. mergeFrom sets each field it meets, so counters
 * missing from the stream keep the target's values.
 */
package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.HashMap;

final class BombNomMapper implements io.protostuff.Schema
{
    
    @Override
    public void mergeFrom(io.protostuff.Input input, Object obj) throws IOException
    {
        BombNom store = (BombNom) obj;
        // Runs until number 0. A repeated number keeps the last value, and unknown numbers go to
        // input.handleUnknownField(number, this).
        for(int number = input.readFieldNumber(this); ; number = input.readFieldNumber(this))
            switch(number)
            {
            case 0:
                return;
            case 1:
                // A field present on the wire always yields a non-null boxed value, replacing
                // whatever the target held.
                store.id = Integer.valueOf(input.readInt32());
                break;
            case 2:
                store.name = input.readString();
                break;
            case 3:
                store.roundsPlayed = Integer.valueOf(input.readInt32());
                break;
            case 4:
                store.roundsWon = Integer.valueOf(input.readInt32());
                break;
            case 5:
                store.tournamentsPlayed = Integer.valueOf(input.readInt32());
                break;
            case 6:
                store.tournamentsWon = Integer.valueOf(input.readInt32());
                break;
            case 7:
                store.kills = Integer.valueOf(input.readInt32());
                break;
            default:
                input.handleUnknownField(number, this);
                break;
            }
    }

    @Override
    public void writeTo(io.protostuff.Output output, Object obj) throws IOException
    {
        BombNom store = (BombNom) obj;
        // Fields are written in ascending number order. mergeFrom accepts them in any order,
        // because each case touches only its own field.
        if(store.id != null)
            output.writeInt32(1, store.id.intValue(), false);
        if(store.name != null)
            output.writeString(2, store.name, false);
        // This is a reference comparison: a counter of 0 that came from Integer.valueOf in
        // mergeFrom is not the DEFAULT_ROUNDS_PLAYED object, so it is written explicitly, while an
        // untouched new BombNom writes nothing for this field.
        if(store.roundsPlayed != null && store.roundsPlayed != BombNom.DEFAULT_ROUNDS_PLAYED)
            output.writeInt32(3, store.roundsPlayed.intValue(), false);
        if(store.roundsWon != null && store.roundsWon != BombNom.DEFAULT_ROUNDS_WON)
            output.writeInt32(4, store.roundsWon.intValue(), false);
        if(store.tournamentsPlayed != null && store.tournamentsPlayed != BombNom.DEFAULT_TOURNAMENTS_PLAYED)
            output.writeInt32(5, store.tournamentsPlayed.intValue(), false);
        if(store.tournamentsWon != null && store.tournamentsWon != BombNom.DEFAULT_TOURNAMENTS_WON)
            output.writeInt32(6, store.tournamentsWon.intValue(), false);
        if(store.kills != null && store.kills != BombNom.DEFAULT_KILLS)
            output.writeInt32(7, store.kills.intValue(), false);
    }
    
    
    @Override
    public boolean isInitialized(Object message) 
    { 
        // Always true: no field is required, so protostuff never rejects a BombNom for missing
        // fields.
        return true; 
    }

    @Override
    public Object newMessage() 
    { 
        return new BombNom(); 
    }

    /**
     * Field names are just decimal numbers, e.g. 3 maps to "3" and getFieldNumber("3") gives 3
     * back; a non-numeric name makes parseInt throw NumberFormatException.
     */
    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return BombNom.class; }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	fieldNumbers.put("id", 1);
    	fieldNumbers.put("name", 2);
    	fieldNumbers.put("roundsPlayed", 3);
    	fieldNumbers.put("roundsWon", 4);
    	fieldNumbers.put("tournamentsPlayed", 5);
    	fieldNumbers.put("tournamentsWon", 6);
    	fieldNumbers.put("kills", 7);
    }
    
    
}
