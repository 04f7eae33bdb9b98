/*
 * A BitField whose 8-bit value is read back as a signed byte, which lets negative offsets survive
 * packing.
 */
package com.elrarix.twiddle.core.online;

final class SignedBitField extends BitField {

    SignedBitField(int mask, int shift) {
        super(mask, shift);
    }

    // Sign-extends the 8-bit field value.
    @Override
    public final int unpack(int x) {
        int value = super.unpack(x);
        // For example, field bits 0xFE unpack to 254. Bit 7 is set, so OR-ing in the upper bits
        // gives -2.
        if ((value & 0x80) == 0x80) {
            value = value | 0xffffff00;
        }
        return value;
    }

}
