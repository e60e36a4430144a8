/*
 * Window onto length elements of a backing ListBase, starting at offset and sharing the backing
 * array. Reads and nested sublists are translated to the backing list by adding offset.
 */
package app.auth;

public final class SubListView extends ListBase {
    public final transient int length;
    public final transient int offset;
    public final ListBase backing;

    public SubListView(ListBase backing, int offset, int length) {
        super();
        this.backing = backing;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] getArray() {
        return this.backing.getArray();
    }

    @Override
    public final int getEndOffset() {
        // Offsets are absolute in the shared array. With a backing start of 3, offset 2 and length
        // 4, this view starts at 5 and ends at 9.
        return this.backing.getStartOffset() + this.offset + this.length;
    }

    @Override
    public final int getStartOffset() {
        return this.backing.getStartOffset() + this.offset;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against the window's length, not the backing list's size, and then
        // shifted by offset.
        Bounds.checkIndex(index, this.length);
        return this.backing.get(this.offset + index);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ListBase subList(int fromIndex, int toIndex) {
        Bounds.checkRange(fromIndex, toIndex, this.length);
        ListBase list = this.backing;
        int start = this.offset;
        start += fromIndex;
        // Delegates to the backing list rather than nesting views. With offset 2, the range 1 to 3
        // asks the backing list for 3 to 5.
        return list.subList(start, start + (toIndex - fromIndex));
    }
}
