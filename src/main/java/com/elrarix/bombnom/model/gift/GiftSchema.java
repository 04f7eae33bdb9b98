/*
 * Encodes Gift as a string userId in field 1 and a nested Reward in field 2, the latter through
 * Reward's schema. mergeFrom reads field numbers until 0. writeTo writes non-null fields only, so
 * an absent field decodes as null.
 */
package com.elrarix.bombnom.model.gift;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;
import java.util.HashMap;

final class GiftSchema implements Schema
{
    final HashMap fieldNumbers = new HashMap();
    
    GiftSchema()
    {
        fieldNumbers.put("userId", Integer.valueOf(1));
        fieldNumbers.put("gift", Integer.valueOf(2));
        
    }
    
    public final void mergeFrom(Input input, Object messageObject) throws IOException
    {
        Gift message = (Gift)messageObject;
        
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    // A repeated field 1 overwrites, so the last userId on the wire wins.
                    message.userId = input.readString();
                    break;
                    
                case 2:
                    // A repeated field 2 merges into the Reward already held, so fields set by the
                    // later copy win and the rest are kept.
                    message.gift = (Reward)input.mergeObject(message.gift, Reward.schema());
                    break;
                    
                default:
                    input.handleUnknownField(number, this);
                    break;
        
            }
        }
    }

    public final void writeTo(Output output, Object messageObject) throws IOException
    {
        Gift message = (Gift)messageObject;
        
        if(message.userId != null)
            output.writeString(1, message.userId, false);
        
        
        
        // The Reward is written as a nested message, with its own nulls omitted by RewardSchema.
        if(message.gift != null)
            output.writeObject(2, message.gift, Reward.schema(), false);
        
        
    }

    public final Object newMessage()
    {
        return new Gift();
    }

    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return Gift.class; }

    public final boolean isInitialized(Object message)
    {
        return true;
    }

}
