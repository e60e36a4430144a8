/*
 * Starts ItemList builders from the default instance; the int argument is ignored.
 */
package app.auth;

public final class ItemListBuilder extends ProtoBuilder {
    public ItemListBuilder(int unused) {
        super(ItemList.getDefaultInstance());
    }
}
