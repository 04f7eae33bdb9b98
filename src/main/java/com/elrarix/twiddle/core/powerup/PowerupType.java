/*
 * Power-up kinds with fixed integer codes 0 to 3; fromValue turns a code back into its constant by
 * linear search and throws IllegalArgumentException for any other number.
 */
package com.elrarix.twiddle.core.powerup;

public enum PowerupType {

    NONE(0), BOMB(1), FLAME(2), SPEED(3);

    public final int value;

    PowerupType(int value) {
        this.value = value;
    }

    public static PowerupType fromValue(int value){
        for (PowerupType type : values()){
            if (value == type.value){
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown type " + value);
    }
}
