package com.elrarix.bombnom.model.game;

import com.a.a.k;
import com.a.a.p;
import com.a.a.v;
import com.a.a.z;

import java.io.IOException;
import java.util.HashMap;

final class GameMessageSchema implements v
{
    final HashMap fieldNumbers = new HashMap();
    
    GameMessageSchema()
    {
        fieldNumbers.put("type", Integer.valueOf(1));
        fieldNumbers.put("gameInit", Integer.valueOf(2));
        fieldNumbers.put("gameUpdate", Integer.valueOf(3));
        fieldNumbers.put("preGame", Integer.valueOf(4));
        
    }
    
    public final void a(k input, Object messageObject) throws IOException
    {
        GameMessage message = (GameMessage)messageObject;
        
        // Reads until field number 0. Numbers other than 1 to 4 go back with this schema and are
        // not stored.
        for(int number = input.a(this);; number = input.a(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                	// An unknown type id yields null, and a later write of this message then
                	// throws.
                	message.type = GameMessageType.fromId(input.e());
                	break;
                	
                case 2:
                    // gameInit, gameUpdate and preGame are independent. Any combination may be
                    // present whatever the type says.
                    message.gameInit = (GameInit)input.a(message.gameInit, GameInit.schema());
                    break;
                    
                case 3:
                    message.gameUpdate = (GameUpdate)input.a(message.gameUpdate, GameUpdate.schema());
                    break;
                    
                case 4:
                    message.preGame = (Player)input.a(message.preGame, Player.schema());
                    break;
                    
                default:
                    input.a(number, this);
                    break;
        
            }
        }
    }

    public final void a(p output, Object messageObject) throws IOException
    {
        GameMessage message = (GameMessage)messageObject;
        
        // type is a required field
        if (message.type == null) {
        	// This is thrown before any field is written, so nothing from this message reaches
        	// output.
        	throw new z(message);
        }
        
        // Type is always written first as field 1. The nested messages follow in field order and
        // only when non-null.
        output.a(1, message.type.value, false);
        
        if(message.gameInit != null)
            output.a(2, message.gameInit, GameInit.schema(), false);
        
        
        
        if(message.gameUpdate != null)
            output.a(3, message.gameUpdate, GameUpdate.schema(), false);
        
        
        
        if(message.preGame != null)
            output.a(4, message.preGame, Player.schema(), false);
        
        
    }

    public final Object g()
    {
        return new GameMessage();
    }

    /**
     * Unlike the other schemas here, this result depends on the message: it is false while type is
     * null.
     */
    public final boolean a(Object message)
    {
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
