/*
 * Throws IndexOutOfBoundsException for a bad index or range, naming the values and the size.
 */
package app.auth;

/** Index checks for {@link ListBase} views. */
public final class Bounds {
    /**
     * Valid indexes run from 0 to size-1; for size 3, index 3 throws.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of size " + size);
        }
    }

    /**
     * Ranges are half-open, so for size 3, (3,3) is a valid empty range.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            throw new IndexOutOfBoundsException("range " + fromIndex + ".." + toIndex + " of size " + size);
        }
    }
}
