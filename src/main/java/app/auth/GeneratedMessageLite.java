/*
 * Routes the runtime's requests to l(int) and parses messages from a CodedInputStream wrapper.
 */
package app.auth;

import java.io.IOException;

/** A lite message whose runtime requests come through l(int). */
public abstract class GeneratedMessageLite extends LiteMessage {
    public abstract Object l(int method);

    @Override
    public final Object dynamicMethod(int method) {
        // Final, so subclasses answer every request code in l.
        return l(method);
    }

    public static LiteMessage parsePartialFrom(GeneratedMessageLite defaultInstance, CodedInputStream input,
            ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        try {
            // Reads from the wrapped protobuf stream; the extension registry is not consulted.
            return parse(defaultInstance, input.input);
        } catch (IOException e) {
            // Any read failure becomes this exception type, keeping its message.
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }
}
