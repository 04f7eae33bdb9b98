package com.elrarix.bombnom.model.gift;

import com.a.a.k;
import com.a.a.p;
import com.a.a.v;

import java.io.IOException;
import java.util.HashMap;

final class GiftSchema implements v
{
    final HashMap fieldNumbers = new HashMap();
    
    GiftSchema()
    {
        fieldNumbers.put("userId", Integer.valueOf(1));
        fieldNumbers.put("gift", Integer.valueOf(2));
        
    }
    
    public final void a(k input, Object messageObject) throws IOException
    {
        Gift message = (Gift)messageObject;
        
        // Reads until field number 0. Unknown numbers are passed back with this schema and
        // dropped.
        for(int number = input.a(this);; number = input.a(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    message.userId = input.f();
                    break;
                    
                case 2:
                    // The current gift is passed in along with Reward's schema, and the returned
                    // object replaces the field.
                    message.gift = (Reward)input.a(message.gift, Reward.schema());
                    break;
                    
                default:
                    input.a(number, this);
                    break;
        
            }
        }
    }

    public final void a(p output, Object messageObject) throws IOException
    {
        Gift message = (Gift)messageObject;
        
        // Null fields are skipped, so a Gift with neither field set writes nothing.
        if(message.userId != null)
            output.a(1, message.userId, false);
        
        
        
        if(message.gift != null)
            output.a(2, message.gift, Reward.schema(), false);
        
        
    }

    public final Object g()
    {
        return new Gift();
    }

    public final boolean a(Object message)
    {
        return true;
    }

}
