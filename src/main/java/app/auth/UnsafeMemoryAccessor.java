/*
 * Reads and writes primitive values at raw offsets through Unsafe. Floats and doubles travel as
 * their int or long bit patterns. Byte and boolean access goes through UnsafeAccess helpers,
 * chosen by the platform byte-order flag on each call.
 */
package app.auth;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object obj, long offset, byte value) {
        if (UnsafeAccess.bigEndian) {
            UnsafeAccess.putByteBigEndian(obj, offset, value);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, offset, value);
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // Stores the IEEE bits. For example, 1.0f is written as 0x3F800000. floatToIntBits
        // collapses every NaN to one canonical pattern, so NaN payloads are not kept.
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits likewise maps every NaN to a single canonical bit pattern before the
        // store.
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (UnsafeAccess.bigEndian) {
            return UnsafeAccess.getBooleanBigEndian(target, offset);
        } else {
            return UnsafeAccess.getBooleanLittleEndian(target, offset);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeAccess.bigEndian) {
            // A boolean is stored as one byte, 1 for true and 0 for false, using the same
            // byte-order branch as putByte.
            UnsafeAccess.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
        } else {
            UnsafeAccess.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
        }
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // Reinterprets the stored int bits, matching putFloat.
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }
}
