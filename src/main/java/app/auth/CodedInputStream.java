package app.auth;

/** Wire-format input for the messages' parseFrom, read by protobuf-javalite's reader. */
public final class CodedInputStream {
    public final com.google.protobuf.CodedInputStream input;

    public CodedInputStream(byte[] data) {
        input = com.google.protobuf.CodedInputStream.newInstance(data);
    }
}
