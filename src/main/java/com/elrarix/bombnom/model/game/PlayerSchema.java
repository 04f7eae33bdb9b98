/*
 * Encodes Player as a uint32 character in field 1 and the strings name and playerName in fields 2
 * and 3. mergeFrom reads field numbers until 0 and overwrites each field as it arrives, so the
 * last copy wins. writeTo writes only non-null fields, in number order.
 */
package com.elrarix.bombnom.model.game;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;
import java.util.HashMap;

final class PlayerSchema implements Schema
{
    final HashMap fieldNumbers = new HashMap();
    
    PlayerSchema()
    {
        fieldNumbers.put("character", Integer.valueOf(1));
        fieldNumbers.put("name", Integer.valueOf(2));
        fieldNumbers.put("playerName", Integer.valueOf(3));
        
    }
    
    public final void mergeFrom(Input input, Object messageObject) throws IOException
    {
        Player message = (Player)messageObject;
        
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    // uint32 keeps the bit pattern: a character of -1 goes out as 4294967295 and
                    // reads back as -1.
                    message.character = Integer.valueOf(input.readUInt32());
                    break;
                    
                case 2:
                    // Strings travel as UTF-8. An empty name is still written, since only null is
                    // skipped.
                    message.name = input.readString();
                    break;
                    
                case 3:
                    message.playerName = input.readString();
                    break;
                    
                default:
                    // An unknown number is passed to handleUnknownField before the next read.
                    input.handleUnknownField(number, this);
                    break;
        
            }
        }
    }

    public final void writeTo(Output output, Object messageObject) throws IOException
    {
        Player message = (Player)messageObject;
        
        if(message.character != null)
            output.writeUInt32(1, message.character.intValue(), false);
        
        
        
        if(message.name != null)
            output.writeString(2, message.name, false);
        
        
        
        if(message.playerName != null)
            output.writeString(3, message.playerName, false);
        
        
    }

    public final Object newMessage()
    {
        return new Player();
    }

    /**
     * Field names are decimal numbers: 2 gives "2" and back. Non-numeric names throw
     * NumberFormatException.
     */
    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return Player.class; }

    public final boolean isInitialized(Object message)
    {
        return true;
    }

}
