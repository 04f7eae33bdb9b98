package com.elrarix.bombnom.model.game;

import com.a.a.k;
import com.a.a.p;
import com.a.a.v;

import java.io.IOException;
import java.util.HashMap;

final class PlayerSchema implements v
{
    final HashMap fieldNumbers = new HashMap();
    
    PlayerSchema()
    {
        fieldNumbers.put("character", Integer.valueOf(1));
        fieldNumbers.put("name", Integer.valueOf(2));
        fieldNumbers.put("playerName", Integer.valueOf(3));
        
    }
    
    public final void a(k input, Object messageObject) throws IOException
    {
        Player message = (Player)messageObject;
        
        // Reads until field number 0. Unknown numbers go back with this schema and are dropped.
        for(int number = input.a(this);; number = input.a(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    message.character = Integer.valueOf(input.b());
                    break;
                    
                case 2:
                    message.name = input.f();
                    break;
                    
                case 3:
                    message.playerName = input.f();
                    break;
                    
                default:
                    input.a(number, this);
                    break;
        
            }
        }
    }

    public final void a(p output, Object messageObject) throws IOException
    {
        Player message = (Player)messageObject;
        
        // All three fields are optional. Null ones are skipped and read back as null.
        if(message.character != null)
            output.b(1, message.character.intValue(), false);
        
        
        
        if(message.name != null)
            output.a(2, message.name, false);
        
        
        
        if(message.playerName != null)
            output.a(3, message.playerName, false);
        
        
    }

    public final Object g()
    {
        return new Player();
    }

    public final boolean a(Object message)
    {
        return true;
    }

}
