package com.elrarix.bombnom.model;

import com.a.a.k;
import com.a.a.p;
import com.a.a.v;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps NextLifeTime to field 1. Writing skips a null nextTime and the shared default object.
 */
final class NextLifeTimeSchema implements v
{
    final HashMap fieldNumbers = new HashMap();
    
    NextLifeTimeSchema()
    {
        fieldNumbers.put("nextTime", Integer.valueOf(1));
        
    }
    
    public final void a(k input, Object messageObject) throws IOException
    {
        NextLifeTime message = (NextLifeTime)messageObject;
        
        // Reads until field number 0. Any other unmatched number is handed back with this schema,
        // and nothing is stored on the message.
        for(int number = input.a(this);; number = input.a(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    // Long.valueOf never returns DEFAULT_NEXT_TIME. So a value read here, even 0,
                    // is written again on the next output.
                    message.nextTime = Long.valueOf(input.a());
                    break;
                    
				default:
					input.a(number, this);                
            }
        }
    }

    public final void a(p output, Object messageObject) throws IOException
    {
        NextLifeTime message = (NextLifeTime)messageObject;
        
        // the shared default instance is not written
        if(message.nextTime != null && message.nextTime != NextLifeTime.DEFAULT_NEXT_TIME)
            output.a(1, message.nextTime.longValue(), false);
        
        
    }

    public final Object g()
    {
        return new NextLifeTime();
    }

    /**
     * No field is required, so this always returns true.
     */
    public final boolean a(Object message)
    {
        return true;
    }

}
