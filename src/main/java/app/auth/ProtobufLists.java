package app.auth;

/** The empty repeated field that new messages share. */
public final class ProtobufLists {
    public static final ProtobufList EMPTY_LIST = new ProtobufList(0, false);
}
