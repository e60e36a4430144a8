/*
 * Builds a composite message-info factory from the generated-code factory and, when it can be
 * loaded, the descriptor-based factory.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageFactoryHolder {
    public static final EmptyMessageInfoFactory DEFAULT_FACTORY;
    public final CompositeMessageInfoFactory messageInfoFactory;

    static {
        DEFAULT_FACTORY = new EmptyMessageInfoFactory();
    }

    public MessageFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        super();
        // The generated factory goes first in the array, and the descriptor or fallback factory
        // second.
        MessageInfoFactory[] factories = new MessageInfoFactory[2];
        factories[0] = GeneratedInfoFactory.INSTANCE;
        MessageInfoFactory descriptorFactory;
        // Uses the full descriptor factory when it is on the classpath, else the empty one
        try {
            descriptorFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        }
        catch (Exception e) {
            // Catching Exception covers a missing class, a missing getInstance method and a
            // failure inside getInstance. All of these fall back to the shared
            // EmptyMessageInfoFactory instead of failing construction.
            descriptorFactory = MessageFactoryHolder.DEFAULT_FACTORY;
        }
        factories[1] = descriptorFactory;
        CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory(factories);
        Charset charset = ByteConstants.utf8Charset;
        this.messageInfoFactory = composite;
    }
}
