/*
 * Set view of a SortedEntryMap's entries. Every change and lookup goes straight to the map, and
 * iteration walks it with an EntryIterator.
 */
package app.auth;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {
    public final SortedEntryMap map;

    public EntrySetView(SortedEntryMap map) {
        super();
        this.map = map;
    }

    @Override
    public final boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // Puts only an entry that is not already present. Adding an equal entry returns false and
        // leaves the map unchanged.
        if (!this.contains(entry)) {
            this.map.put((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        // Any argument that is not a Map.Entry throws ClassCastException. A match needs the stored
        // value to be the same object as the entry's value or equal to it. A null stored value
        // matches only a null entry value.
        Map.Entry entry = (Map.Entry) o;
        Object current = this.map.get(entry.getKey());
        Object value = entry.getValue();
        if (current != value) {
            if (current == null) {
                return false;
            }
            if (!current.equals(value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // Removes by key only after contains confirms the value matches, so an entry with the
        // right key but a different value is left in place.
        if (this.contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
