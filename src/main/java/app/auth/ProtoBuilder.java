package app.auth;

/** Builds a message on its own new instance, made from the default one before the first write. */
public abstract class ProtoBuilder {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public ProtoBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }

    public final void ensureMutable() {
        if (instance == defaultInstance) {
            instance = (LiteMessage) defaultInstance.dynamicMethod(4);
        }
    }
}
