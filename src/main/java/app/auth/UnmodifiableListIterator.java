/*
 * Base for list iterators that only navigate. remove, set and add all throw
 * UnsupportedOperationException, and they are final so subclasses cannot restore mutation.
 */
package app.auth;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator<E> implements ListIterator<E>, Iterator<E> {
    @Deprecated
    public final void removeUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        // Delegates to removeUnsupported, so both paths throw the same exception.
        removeUnsupported();
    }

    @Override
    @Deprecated
    public final void set(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(E element) {
        throw new UnsupportedOperationException();
    }
}
