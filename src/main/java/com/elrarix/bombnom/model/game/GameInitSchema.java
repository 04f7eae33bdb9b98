/*
 * Encodes GameInit as repeated Item messages in field 1, followed by a uint32 character in field
 * 2, and decodes the same layout. Each field-1 entry on the wire becomes one new list element, in
 * arrival order. A repeated field 2 overwrites the earlier value.
 */
package com.elrarix.bombnom.model.game;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class GameInitSchema implements Schema
{
    final HashMap fieldNumbers = new HashMap();
    
    GameInitSchema()
    {
        fieldNumbers.put("items", Integer.valueOf(1));
        fieldNumbers.put("character", Integer.valueOf(2));
        
    }
    
    public final void mergeFrom(Input input, Object messageObject) throws IOException
    {
        GameInit message = (GameInit)messageObject;
        
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                    
                case 1:
                    // The list is created lazily on the first item, so a message with no items
                    // decodes with items still null.
                    if (message.items == null)
                        message.items = new ArrayList();
                    
                    // Passing null makes mergeObject build a fresh Item through Item's schema,
                    // rather than merging into an earlier one.
                    message.items.add(input.mergeObject(null, Item.schema()));
                    break;
                    
                case 2:
                    message.character = Integer.valueOf(input.readUInt32());
                    break;
                    
                default:
                    input.handleUnknownField(number, this);
                    break;
        
            }
        }
    }

    public final void writeTo(Output output, Object messageObject) throws IOException
    {
        GameInit message = (GameInit)messageObject;
        
        if(message.items != null)
        {
            for(Iterator iter = message.items.iterator(); iter.hasNext();)
            {
                // An element that is not an Item throws ClassCastException here and fails the
                // whole write.
                Item mem = (Item)iter.next();
                // Null elements are skipped, so a list of [a, null, b] is sent as two entries and
                // decodes as [a, b].
                if(mem != null)
                    output.writeObject(1, mem, Item.schema(), true);
                
                
            }
            
        }
        
        if(message.character != null)
            output.writeUInt32(2, message.character.intValue(), false);
        
        
    }

    public final Object newMessage()
    {
        return new GameInit();
    }

    public String getFieldName(int number) { return Integer.toString(number); }

    /**
     * Names are decimal field numbers: "2" gives 2, and a name like "character" throws
     * NumberFormatException.
     */
    public int getFieldNumber(String name) { return Integer.parseInt(name); }

    public String messageName() { return typeClass().getSimpleName(); }

    public String messageFullName() { return typeClass().getName(); }

    public Class typeClass() { return GameInit.class; }

    public final boolean isInitialized(Object message)
    {
        return true;
    }

}
