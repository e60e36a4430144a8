package app.auth;

import java.util.TreeMap;

/** A map kept in key order, whose entries {@link EntrySetView} shows. */
public class SortedEntryMap extends TreeMap<Comparable, Object> {
}
