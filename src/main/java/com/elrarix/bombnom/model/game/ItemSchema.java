package com.elrarix.bombnom.model.game;

import com.a.a.k;
import com.a.a.p;
import com.a.a.v;

import java.io.IOException;
import java.util.HashMap;

final class ItemSchema implements v
{
    final HashMap fieldNumbers = new HashMap();
    
    ItemSchema()
    {
        fieldNumbers.put("data", Integer.valueOf(1));
        
    }
    
    public final void a(k input, Object messageObject) throws IOException
    {
        Item message = (Item)messageObject;
        
        // Reads until field number 0. Unknown numbers go back with this schema and are not kept.
        for(int number = input.a(this);; number = input.a(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    message.data = Integer.valueOf(input.b());
                    break;
                    
                default:
                    input.a(number, this);
                    break;
        
            }
        }
    }

    public final void a(p output, Object messageObject) throws IOException
    {
        Item message = (Item)messageObject;
        
        // Written only when non-null. Unlike the Boolean fields elsewhere, data has no default.
        if(message.data != null)
            output.b(1, message.data.intValue(), false);
        
        
    }

    public final Object g()
    {
        return new Item();
    }

    public final boolean a(Object message)
    {
        return true;
    }

}
