/*
 * Maps Bomb to protobuf fields: data as uint32 field 1, owner as string field 2 and timeToExplode
 * as int32 field 3. mergeFrom reads field numbers until 0 and overwrites the matching field each
 * time, so the last copy of a field wins. writeTo writes the fields in number order and omits null
 * ones, which then stay null after decoding.
 */
package com.elrarix.bombnom.model.game;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;
import java.util.HashMap;

final class BombSchema implements Schema
{
    /**
     * Maps each Java field name to its wire number; keep it in step with the case labels and
     * writeTo.
     */
    final HashMap fieldNumbers = new HashMap();
    
    BombSchema()
    {
        fieldNumbers.put("data", Integer.valueOf(1));
        fieldNumbers.put("owner", Integer.valueOf(2));
        fieldNumbers.put("timeToExplode", Integer.valueOf(3));
        
    }
    
    public final void mergeFrom(Input input, Object messageObject) throws IOException
    {
        Bomb message = (Bomb)messageObject;
        
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    // uint32 keeps the 32-bit pattern: a data of -1 goes out as 4294967295 and
                    // reads back as -1.
                    message.data = Integer.valueOf(input.readUInt32());
                    break;
                    
                case 2:
                    message.owner = input.readString();
                    break;
                    
                case 3:
                    // int32 is sign-extended on the wire, so a negative timeToExplode such as -1
                    // takes ten bytes.
                    message.timeToExplode = Integer.valueOf(input.readInt32());
                    break;
                    
                default:
                    // An unknown number is handed to handleUnknownField, and the loop continues.
                    input.handleUnknownField(number, this);
                    break;
        
            }
        }
    }

    public final void writeTo(Output output, Object messageObject) throws IOException
    {
        Bomb message = (Bomb)messageObject;
        
        if(message.data != null)
            output.writeUInt32(1, message.data.intValue(), false);
        
        
        
        if(message.owner != null)
            output.writeString(2, message.owner, false);
        
        
        
        if(message.timeToExplode != null)
            output.writeInt32(3, message.timeToExplode.intValue(), false);
        
        
    }

    public final Object newMessage()
    {
        return new Bomb();
    }

    /**
     * Field names are the decimal numbers: 3 gives "3" and back. Non-numeric text such as "owner"
     * makes parseInt throw NumberFormatException.
     */
    public String getFieldName(int number) { return Integer.toString(number); }

    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return Bomb.class; }

    public final boolean isInitialized(Object message)
    {
        return true;
    }

}
