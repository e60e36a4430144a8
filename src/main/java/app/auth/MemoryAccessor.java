/*
 * Abstract base for raw field and array access: it holds an Unsafe instance, and each subclass
 * implements the typed get and put methods, which take a target object and a raw byte offset.
 */
package app.auth;

import sun.misc.Unsafe;

/** Reads and writes fields and array slots at raw offsets through Unsafe. */
public abstract class MemoryAccessor {
    /**
     * Shared with subclasses, which make their reads and writes through it.
     */
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract float getFloat(Object target, long offset);

    public abstract double getDouble(Object target, long offset);
}
