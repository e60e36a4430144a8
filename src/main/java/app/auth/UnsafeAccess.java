/*
 * Reads and writes single bytes through Unsafe's int access. The offset is rounded down to a
 * multiple of four and the whole int is read. The byte is then picked out by a shift that depends
 * on native byte order, with paired big- and little-endian methods.
 */
package app.auth;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

/**
 * Byte access for platforms whose Unsafe has no byte methods: a byte is read and written inside the
 * aligned int that holds it.
 */
public final class UnsafeAccess {
    public static final boolean bigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = unsafe();

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            // Unsafe's singleton sits in its private static field theUnsafe; any failure to read
            // it leaves UNSAFE null.
            return (Unsafe) field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte getByte(Object target, long offset, int shift) {
        return (byte) (UNSAFE.getInt(target, offset & ~3L) >>> shift);
    }

    private static void putByte(Object target, long offset, byte value, int shift) {
        long intOffset = offset & ~3L;
        int word = UNSAFE.getInt(target, intOffset);
        // Clears the byte's eight bits and ORs in the value masked to 0xFF, so a negative byte's
        // sign bits don't spill into its neighbours; e.g. little-endian offset 5 reads the int at
        // 4 with shift 8.
        UNSAFE.putInt(target, intOffset, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        // Big-endian keeps the lowest address in the top byte: offset 5 gives (~5 & 3) << 3 = 16.
        putByte(target, offset, value, (~(int) offset & 3) << 3);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, ((int) offset & 3) << 3);
    }

    public static boolean getBooleanBigEndian(Object target, long offset) {
        return getByte(target, offset, (~(int) offset & 3) << 3) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return getByte(target, offset, ((int) offset & 3) << 3) != 0;
    }
}
