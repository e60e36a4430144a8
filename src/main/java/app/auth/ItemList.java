/*
 * Protocol-buffer-lite message holding a repeated list of Item plus a version number, with one
 * registered default instance. The list starts as the shared empty list. addItems replaces it with
 * a growable copy whenever the current list is not modifiable.
 */
package app.auth;

public final class ItemList extends GeneratedMessageLite implements HasMessage {
    private static final ItemList DEFAULT_INSTANCE;
    private ProtobufList items_;
    private int version_;

    static {
        DEFAULT_INSTANCE = new ItemList();
        GeneratedMessageLite.registerDefaultInstance(ItemList.class, ItemList.DEFAULT_INSTANCE);
    }

    public ItemList() {
        this.items_ = ProtobufLists.EMPTY_LIST;
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) ItemList.DEFAULT_INSTANCE.createBuilder();
    }

    public static void addItems(ItemList list, Item item) {
        ProtobufList items = list.items_;
        if (!items.isModifiable()) {
            int size = items.size();
            // Copy-on-write growth: an empty list gets capacity 10, otherwise capacity doubles.
            // For example, 4 items become a copy with room for 8, and the new item is then added
            // to that copy.
            list.items_ = items.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        list.items_.add(item);
    }

    public static ItemList getDefaultInstance() {
        return ItemList.DEFAULT_INSTANCE;
    }

    public static void setVersion(ItemList list, int version) {
        list.version_ = version;
    }

    // Answers the runtime's requests by index: init flag, message info, new message, new builder, default instance.
    @Override
    public final Object l(int method) {
        // Requests 1 to 6 map to cases 0 to 5, and request 2 returns null. The message-info entry
        // here also lists Item.class.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new RawMessageInfo(ItemList.DEFAULT_INSTANCE, "", new Object[]{"", "", Item.class});
            }
            case 3: {
                return new ItemList();
            }
            case 4: {
                return new ItemListBuilder(0);
            }
            case 5: {
                return ItemList.DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public final Item getFirstItem() {
        // Reads index 0 with no size check of its own.
        return (Item) this.items_.get(0);
    }
}
