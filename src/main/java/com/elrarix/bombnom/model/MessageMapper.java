package com.elrarix.bombnom.model;

import java.io.IOException;
import java.util.HashMap;

final class MessageMapper implements com.a.a.v
{
    @Override
    public void a(com.a.a.k input, Object obj) throws IOException
    {
        Message store = (Message) obj;
        // Runs until number 0. A repeated number keeps the last value, and unknown numbers go to
        // input.a(number, this).
        for(int number = input.a(this); ; number = input.a(this))
            switch(number)
            {
            case 0: // '\0'
                return;
            case 1: // '\001'
                store.id = input.f();
                break;
            case 2: // '\002'
                store.senderId = input.f();
                break;
            case 3: // '\003'
                store.senderName = input.f();
                break;
            case 4: // '\004'
                // The number read goes through LifeRequestType.fromId. On write the enum's id is
                // sent, so the two must correspond.
                store.type = LifeRequestType.fromId(input.e());
                break;
            case 5: // '\005'
                store.sentTime = Long.valueOf(input.a());
                break;
            default:
                input.a(number, this);
                break;
            }
    }

    @Override
    public void a(com.a.a.p output, Object obj) throws IOException
    {
        Message store = (Message) obj;
        // The string fields and type are written whenever non-null.
        if(store.id != null)
            output.a(1, store.id, false);
        if(store.senderId != null)
            output.a(2, store.senderId, false);
        if(store.senderName != null)
            output.a(3, store.senderName, false);
        if(store.type != null)
            output.a(4, store.type.value, false);
        // Only the exact DEFAULT_SENT_TIME object is skipped. A sentTime read via Long.valueOf is
        // written even when 0.
        if(store.sentTime != null && store.sentTime != Message.DEFAULT_SENT_TIME)
            output.a(5, store.sentTime.longValue(), false);
    }
    
    
    @Override
    public boolean a(Object message) 
    { 
        return true; 
    }

    @Override
    public Object g() 
    { 
        return new Message(); 
    }
    
    //fieldNumbers 
    
    final HashMap fieldNumbers = new HashMap();
    
    {
    	fieldNumbers.put("id", 1);
    	fieldNumbers.put("senderId", 2);
    	fieldNumbers.put("senderName", 3);
    	fieldNumbers.put("type", 4);
    	fieldNumbers.put("sentTime", 5);
    }
    
}
