/*
 * Walks a SortedEntryMap's entries by passing each call to an iterator over the map's entry set.
 */
package app.auth;

import java.util.Iterator;
import java.util.Map;

/** Walks a {@link SortedEntryMap}'s entries in key order. */
public final class EntryIterator implements Iterator<Map.Entry<Comparable, Object>> {
    private final Iterator<Map.Entry<Comparable, Object>> entries;

    public EntryIterator(SortedEntryMap map) {
        // The iterator is taken once, when this object is made.
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Comparable, Object> next() {
        return entries.next();
    }

    @Override
    public void remove() {
        // Deletes the last returned entry from the map itself.
        entries.remove();
    }
}
