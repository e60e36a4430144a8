package app.auth;

/** An entry of an ItemList. */
public final class Item {
}
