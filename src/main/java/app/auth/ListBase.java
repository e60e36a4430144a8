package app.auth;

import java.util.AbstractList;

/** An immutable list; one backed by an array tells the array and the part of it that it uses. */
public abstract class ListBase extends AbstractList {
    public Object[] getArray() {
        return null;
    }

    public int getStartOffset() {
        throw new UnsupportedOperationException();
    }

    public int getEndOffset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract ListBase subList(int fromIndex, int toIndex);
}
