package app.auth;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A lite protocol-buffer message. The runtime asks it through dynamicMethod: 1 the init flag, 3 its
 * layout, 4 a new message, 5 a new builder, 6 the default instance.
 */
public abstract class LiteMessage implements ProtoMessage {
    private static final Map<Class<?>, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public final Object createBuilder() {
        return dynamicMethod(5);
    }

    public final LiteMessage getMessage() {
        return (LiteMessage) dynamicMethod(6);
    }

    /** The layouts declare no fields, so each field read is checked and skipped as unknown. */
    static LiteMessage parse(LiteMessage defaultInstance, com.google.protobuf.CodedInputStream input) throws IOException {
        int tag;
        do {
            tag = input.readTag();
        } while (tag != 0 && input.skipField(tag));
        return (LiteMessage) defaultInstance.dynamicMethod(4);
    }

    public static LiteMessage parseFrom(LiteMessage defaultInstance, ByteSequence data, ParseExtensions registry)
            throws InvalidMessageException {
        try {
            return parse(defaultInstance, new CodedInputStream(data.toByteArray()).input);
        } catch (IOException e) {
            throw new InvalidMessageException(e.getMessage());
        }
    }
}
