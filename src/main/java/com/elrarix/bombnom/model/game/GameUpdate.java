/*
 * Message carrying position, timing, bomb and death data, encoded by GameUpdateSchema. Two Boolean
 * fields start as shared default objects, so the schema leaves them off the wire until they are
 * replaced.
 */
package com.elrarix.bombnom.model.game;

import io.protostuff.GraphIOUtil;
import io.protostuff.Message;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.List;

public final class GameUpdate implements Message, Externalizable {

    static final Schema SCHEMA = new GameUpdateSchema();

    static final GameUpdate INSTANCE = new GameUpdate();
    /**
     * Both are built with new, so they differ by reference from Boolean.TRUE and Boolean.FALSE;
     * that is how GameUpdateSchema recognises an untouched default.
     */
    static final Boolean DEFAULT_TRUE = new Boolean(true);
    static final Boolean DEFAULT_FALSE = new Boolean(false);

    public Integer position;
    public Integer gameTime;
    public Boolean nullTargetCell = DEFAULT_TRUE;
    public Integer suddenDeathPosition;
    /**
     * Raw list of Bomb objects; null until a bomb is decoded or a list is assigned.
     */
    public List bombs;
    public Boolean dead = DEFAULT_FALSE;
    public Bomb theKillerBomb;
    public Integer messageCounter;
    

    public GameUpdate()
    {
        
    }
    
    public static Schema schema() {
    	return SCHEMA;
    }

    public final Schema cachedSchema() { return SCHEMA; }
    
    public void readExternal(ObjectInput in) throws IOException
    {
        GraphIOUtil.mergeDelimitedFrom(in, this, SCHEMA);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, SCHEMA);
    }

}
