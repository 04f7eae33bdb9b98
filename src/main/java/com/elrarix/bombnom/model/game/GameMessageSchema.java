/*
 * Encodes GameMessage as an enum type in field 1 and three nested messages in fields 2 to 4, using
 * the GameInit, GameUpdate and Player schemas. writeTo refuses a message without a type, and
 * isInitialized reports the same rule. Decoding merges each nested field into any object already
 * present instead of replacing it.
 */
package com.elrarix.bombnom.model.game;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;
import io.protostuff.UninitializedMessageException;

import java.io.IOException;
import java.util.HashMap;

final class GameMessageSchema implements Schema
{
    final HashMap fieldNumbers = new HashMap();
    
    GameMessageSchema()
    {
        fieldNumbers.put("type", Integer.valueOf(1));
        fieldNumbers.put("gameInit", Integer.valueOf(2));
        fieldNumbers.put("gameUpdate", Integer.valueOf(3));
        fieldNumbers.put("preGame", Integer.valueOf(4));
        
    }
    
    public final void mergeFrom(Input input, Object messageObject) throws IOException
    {
        GameMessage message = (GameMessage)messageObject;
        
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                	// fromId returns null for a number outside 1 to 3. A type of 4 therefore
                	// leaves type null, and the decoded message fails isInitialized and cannot be
                	// written again.
                	message.type = GameMessageType.fromId(input.readEnum());
                	break;
                	
                case 2:
                    // A second field 2 merges into the GameInit from the first copy. Its items are
                    // appended to the existing list, so both copies' items end up together.
                    message.gameInit = (GameInit)input.mergeObject(message.gameInit, GameInit.schema());
                    break;
                    
                case 3:
                    message.gameUpdate = (GameUpdate)input.mergeObject(message.gameUpdate, GameUpdate.schema());
                    break;
                    
                case 4:
                    // Same merge rule as above: a later preGame overwrites only the Player fields
                    // it carries.
                    message.preGame = (Player)input.mergeObject(message.preGame, Player.schema());
                    break;
                    
                default:
                    input.handleUnknownField(number, this);
                    break;
        
            }
        }
    }

    public final void writeTo(Output output, Object messageObject) throws IOException
    {
        GameMessage message = (GameMessage)messageObject;
        
        // type is a required field
        if (message.type == null) {
        	// Checked first, so a null type stops the write before any field of this message is
        	// emitted.
        	throw new UninitializedMessageException(message);
        }
        
        // The enum's own value is sent, not its ordinal: GameUpdate goes out as 3.
        output.writeEnum(1, message.type.value, false);
        
        if(message.gameInit != null)
            output.writeObject(2, message.gameInit, GameInit.schema(), false);
        
        
        
        if(message.gameUpdate != null)
            output.writeObject(3, message.gameUpdate, GameUpdate.schema(), false);
        
        
        
        if(message.preGame != null)
            output.writeObject(4, message.preGame, Player.schema(), false);
        
        
    }

    public final Object newMessage()
    {
        return new GameMessage();
    }

    public String getFieldName(int number) { return Integer.toString(number); }

    /**
     * Decimal field numbers serve as names: "4" gives 4, and anything non-numeric throws
     * NumberFormatException.
     */
    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return GameMessage.class; }

    public final boolean isInitialized(Object message)
    {
        // Mirrors the check in writeTo: the only requirement is a non-null type.
        final GameMessage obj = (GameMessage)message;
        if(obj.type != null)
        {
            
            return true;
        }
        else
        {
            return false;
        }
    }

}
