package com.elrarix.bombnom.model.gift;

import com.a.a.k;
import com.a.a.p;
import com.a.a.v;

import java.io.IOException;
import java.util.HashMap;

final class RewardSchema implements v
{
    final HashMap fieldNumbers = new HashMap();
    
    RewardSchema()
    {
        // These field numbers are part of the stored format. Changing one stops older data from
        // landing in the same field.
        fieldNumbers.put("id", Integer.valueOf(1));
        fieldNumbers.put("type", Integer.valueOf(2));
        fieldNumbers.put("amount", Integer.valueOf(3));
        fieldNumbers.put("expiryTime", Integer.valueOf(4));
        
    }
    
    public final void a(k input, Object messageObject) throws IOException
    {
        Reward message = (Reward)messageObject;
        
        // Field 0 ends the loop. Unknown numbers go back with this schema and are not kept on the
        // message.
        for(int number = input.a(this);; number = input.a(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    message.id = Integer.valueOf(input.d());
                    break;
                    
                case 2:
                	// An id outside 1 to 3 leaves type null, and getType then turns that into
                	// LIVES.
                	message.type = RewardType.fromId(input.e());
                	break;
                    
                case 3:
                    message.amount = Integer.valueOf(input.d());
                    break;
                    
                case 4:
                    message.expiryTime = Long.valueOf(input.a());
                    break;
                    
                default:
                    input.a(number, this);
                    break;
        
            }
        }
    }

    public final void a(p output, Object messageObject) throws IOException
    {
        Reward message = (Reward)messageObject;
        
        if(message.id != null)
            output.c(1, message.id.intValue(), false);
        
        // Only a non-null type is written, as its numeric value. A null type stays absent and
        // reads back as LIVES.
        if(message.type != null) {
            output.a(2, message.type.value, false);
        }
        
        if(message.amount != null)
            output.c(3, message.amount.intValue(), false);
        
        
        if(message.expiryTime != null)
            output.a(4, message.expiryTime.longValue(), false);
        
        
    }

    public final Object g()
    {
        return new Reward();
    }

    public final boolean a(Object message)
    {
        return true;
    }

}
