package com.elrarix.twiddle.core.online;

/**
 * A field inside a packed int, described by a mask and the shift to its lowest bit.
 */
public class BitField {
    protected final int mask;
    protected final int shift;

    protected BitField(int mask, int shift) {
        this.mask = mask;
        this.shift = shift;
    }

    /**
     * An 8-bit field at bits 8-15, mask 0xff00.
     */
    public static BitField createDefault() {
        int mask = 0xff << 8;
        int shift = 8;
        return new BitField(mask, shift);
    }

    /**
     * A 4-bit field, so values 0..15; create(28).pack(17) keeps only 1, giving 0x10000000.
     */
    public static BitField create(int shift) {
        int mask = 0x0000000f << shift;
        return new BitField(mask, shift);
    }

    /**
     * An 8-bit field whose value reads back signed.
     */
    public static BitField createSigned(int shift) {
        int mask = 0x000000ff << shift;
        return new SignedBitField(mask, shift);
    }

    // Shifts the value into this field's position and masks it.
    public final int pack(int x) {
        return mask & (x << shift);
    }

    // Reads this field's value back out of a packed int.
    public int unpack(int x) {
        // The unsigned shift keeps a top-bit field non-negative: 0..15, not sign-extended.
        return (x & mask) >>> shift;
    }

}
