package app.auth;

import java.util.ArrayList;

/** A message's repeated field. The shared empty one is not modifiable: a field is copied before its first add. */
public final class ProtobufList extends ArrayList<Object> {
    private final boolean modifiable;

    public ProtobufList(int capacity, boolean modifiable) {
        super(capacity);
        this.modifiable = modifiable;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public ProtobufList mutableCopyWithCapacity(int capacity) {
        ProtobufList copy = new ProtobufList(capacity, true);
        copy.addAll(this);
        return copy;
    }
}
