/*
 * Encodes GameUpdate as eight protobuf fields numbered in declaration order: uint32 position,
 * int32 gameTime, bool nullTargetCell, int32 suddenDeathPosition, repeated Bomb bombs, bool dead,
 * nested Bomb theKillerBomb and int32 messageCounter. mergeFrom reads until field number 0,
 * overwriting scalars, appending bombs and merging theKillerBomb. writeTo writes in number order
 * and drops nulls and the two Boolean defaults.
 */
package com.elrarix.bombnom.model.game;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class GameUpdateSchema implements Schema
{
    /**
     * Maps each Java field name to its wire number, matching the case labels in mergeFrom and the
     * numbers in writeTo.
     */
    final HashMap fieldNumbers = new HashMap();
    
    GameUpdateSchema()
    {
        fieldNumbers.put("position", Integer.valueOf(1));
        fieldNumbers.put("gameTime", Integer.valueOf(2));
        fieldNumbers.put("nullTargetCell", Integer.valueOf(3));
        fieldNumbers.put("suddenDeathPosition", Integer.valueOf(4));
        fieldNumbers.put("bombs", Integer.valueOf(5));
        fieldNumbers.put("dead", Integer.valueOf(6));
        fieldNumbers.put("theKillerBomb", Integer.valueOf(7));
        fieldNumbers.put("messageCounter", Integer.valueOf(8));
        
    }
    
    public final void mergeFrom(Input input, Object messageObject) throws IOException
    {
        GameUpdate message = (GameUpdate)messageObject;
        
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    // uint32 keeps the bit pattern, so a position of -1 is sent as 4294967295 and
                    // read back as -1.
                    message.position = Integer.valueOf(input.readUInt32());
                    break;
                    
                case 2:
                    message.gameTime = Integer.valueOf(input.readInt32());
                    break;
                    
                case 3:
                    // Boolean.valueOf gives Boolean.TRUE or Boolean.FALSE, never DEFAULT_TRUE.
                    // Once decoded, the value, even true, is written by writeTo.
                    message.nullTargetCell = Boolean.valueOf(input.readBool());
                    break;
                    
                case 4:
                    // int32 sign-extends, so a negative suddenDeathPosition costs ten bytes on the
                    // wire.
                    message.suddenDeathPosition = Integer.valueOf(input.readInt32());
                    break;
                    
                case 5:
                    // Created on the first bomb only, so an update with no bombs decodes with
                    // bombs still null.
                    if (message.bombs == null)
                        message.bombs = new ArrayList();
                    
                    // null makes mergeObject build a new Bomb for each entry, keeping wire order
                    // in the list.
                    message.bombs.add(input.mergeObject(null, Bomb.schema()));
                    break;
                    
                case 6:
                    message.dead = Boolean.valueOf(input.readBool());
                    break;
                    
                case 7:
                    // Repeated field 7 entries merge into the same Bomb, so a later owner replaces
                    // an earlier one while fields the later copy lacks keep their values.
                    message.theKillerBomb = (Bomb)input.mergeObject(message.theKillerBomb, Bomb.schema());
                    break;
                    
                case 8:
                    message.messageCounter = Integer.valueOf(input.readInt32());
                    break;
                    
                default:
                    input.handleUnknownField(number, this);
                    break;
        
            }
        }
    }

    public final void writeTo(Output output, Object messageObject) throws IOException
    {
        GameUpdate message = (GameUpdate)messageObject;
        
        if(message.position != null)
            output.writeUInt32(1, message.position.intValue(), false);
        
        
        
        
        if(message.gameTime != null)
            output.writeInt32(2, message.gameTime.intValue(), false);
        
        
        
        // the shared default instances are not written
        if(message.nullTargetCell != null && message.nullTargetCell != GameUpdate.DEFAULT_TRUE)
            output.writeBool(3, message.nullTargetCell.booleanValue(), false);
        
        
        
        if(message.suddenDeathPosition != null)
            output.writeInt32(4, message.suddenDeathPosition.intValue(), false);
        
        
        if(message.bombs != null)
        {
            for(Iterator iter = message.bombs.iterator(); iter.hasNext();)
            {
                Bomb mem = (Bomb)iter.next();
                // Null elements are skipped, so a list [a, null, b] decodes as [a, b].
                if(mem != null)
                    output.writeObject(5, mem, Bomb.schema(), true);
                
                
            }
            
        }
        
        // Like nullTargetCell, skipped only while it is the DEFAULT_FALSE object; an assigned
        // Boolean.FALSE is written.
        if(message.dead != null && message.dead != GameUpdate.DEFAULT_FALSE)
            output.writeBool(6, message.dead.booleanValue(), false);
        
        
        
        if(message.theKillerBomb != null)
            output.writeObject(7, message.theKillerBomb, Bomb.schema(), false);
        
        
        
        if(message.messageCounter != null)
            output.writeInt32(8, message.messageCounter.intValue(), false);
        
        
    }

    public final Object newMessage()
    {
        return new GameUpdate();
    }

    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return GameUpdate.class; }

    public final boolean isInitialized(Object message)
    {
        return true;
    }

}
