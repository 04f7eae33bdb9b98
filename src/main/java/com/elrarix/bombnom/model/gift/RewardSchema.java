/*
 * Encodes Reward as int32 id (1), enum type (2), int32 amount (3) and int64 expiryTime (4).
 * mergeFrom reads field numbers until 0 and overwrites each field as it arrives. writeTo writes
 * only non-null fields, in number order, so a field left null on one side decodes as null on the
 * other.
 */
package com.elrarix.bombnom.model.gift;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;
import java.util.HashMap;

final class RewardSchema implements Schema
{
    final HashMap fieldNumbers = new HashMap();
    
    RewardSchema()
    {
        fieldNumbers.put("id", Integer.valueOf(1));
        fieldNumbers.put("type", Integer.valueOf(2));
        fieldNumbers.put("amount", Integer.valueOf(3));
        fieldNumbers.put("expiryTime", Integer.valueOf(4));
        
    }
    
    public final void mergeFrom(Input input, Object messageObject) throws IOException
    {
        Reward message = (Reward)messageObject;
        
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    message.id = Integer.valueOf(input.readInt32());
                    break;
                    
                case 2:
                	// A number outside 1 to 3 gives null from fromId, which overwrites any type
                	// already set; Reward.getType then reports LIVES.
                	message.type = RewardType.fromId(input.readEnum());
                	break;
                    
                case 3:
                    // int32 sign-extends, so a negative amount takes ten bytes on the wire.
                    message.amount = Integer.valueOf(input.readInt32());
                    break;
                    
                case 4:
                    message.expiryTime = Long.valueOf(input.readInt64());
                    break;
                    
                default:
                    // An unknown number goes to handleUnknownField, and the loop continues.
                    input.handleUnknownField(number, this);
                    break;
        
            }
        }
    }

    public final void writeTo(Output output, Object messageObject) throws IOException
    {
        Reward message = (Reward)messageObject;
        
        if(message.id != null)
            output.writeInt32(1, message.id.intValue(), false);
        
        if(message.type != null) {
            // Sends the enum's value, so COINS goes out as 2 whatever its position in the enum.
            output.writeEnum(2, message.type.value, false);
        }
        
        if(message.amount != null)
            output.writeInt32(3, message.amount.intValue(), false);
        
        
        if(message.expiryTime != null)
            output.writeInt64(4, message.expiryTime.longValue(), false);
        
        
    }

    public final Object newMessage()
    {
        return new Reward();
    }

    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return Reward.class; }

    public final boolean isInitialized(Object message)
    {
        return true;
    }

}
