package com.elrarix.bombnom.model.game;

import com.a.a.k;
import com.a.a.p;
import com.a.a.v;

import java.io.IOException;
import java.util.HashMap;

final class BombSchema implements v
{
    final HashMap fieldNumbers = new HashMap();
    
    BombSchema()
    {
        fieldNumbers.put("data", Integer.valueOf(1));
        fieldNumbers.put("owner", Integer.valueOf(2));
        fieldNumbers.put("timeToExplode", Integer.valueOf(3));
        
    }
    
    public final void a(k input, Object messageObject) throws IOException
    {
        Bomb message = (Bomb)messageObject;
        
        // Reads until field number 0. Unknown numbers go back with this schema and are not stored.
        for(int number = input.a(this);; number = input.a(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    message.data = Integer.valueOf(input.b());
                    break;
                    
                case 2:
                    message.owner = input.f();
                    break;
                    
                case 3:
                    message.timeToExplode = Integer.valueOf(input.d());
                    break;
                    
                default:
                    input.a(number, this);
                    break;
        
            }
        }
    }

    public final void a(p output, Object messageObject) throws IOException
    {
        Bomb message = (Bomb)messageObject;
        
        // Every field is optional and skipped when null, so a fresh Bomb writes no fields at all.
        if(message.data != null)
            output.b(1, message.data.intValue(), false);
        
        
        
        if(message.owner != null)
            output.a(2, message.owner, false);
        
        
        
        if(message.timeToExplode != null)
            output.c(3, message.timeToExplode.intValue(), false);
        
        
    }

    public final Object g()
    {
        return new Bomb();
    }

    public final boolean a(Object message)
    {
        return true;
    }

}
