package com.elrarix.bombnom.model;

import com.a.a.k;
import com.a.a.p;
import com.a.a.v;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps Rated to field 1. Writing skips a null rated and the shared default object.
 */
final class RatedSchema implements v
{
    final HashMap fieldNumbers = new HashMap();
    
    RatedSchema()
    {
        fieldNumbers.put("rated", Integer.valueOf(1));
        
    }
    
    public final void a(k input, Object messageObject) throws IOException
    {
        Rated message = (Rated)messageObject;
        
        // Reads until field number 0. Unmatched numbers go back with this schema and are not kept.
        for(int number = input.a(this);; number = input.a(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    // Boolean.valueOf returns the shared Boolean constants, never DEFAULT_RATED.
                    // So a false read here is written back out as field 1.
                    message.rated = Boolean.valueOf(input.c());
                    break;
                    
				default:
					input.a(number, this);                
            }
        }
    }

    public final void a(p output, Object messageObject) throws IOException
    {
        Rated message = (Rated)messageObject;
        
        // the shared default instance is not written
        if(message.rated != null && message.rated != Rated.DEFAULT_RATED)
            output.a(1, message.rated.booleanValue(), false);
        
        
    }

    public final Object g()
    {
        return new Rated();
    }

    public final boolean a(Object message)
    {
        return true;
    }

}
