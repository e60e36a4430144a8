package app.auth;

/** A {@link ProtoBuilder} under the name its builders use. */
public abstract class GeneratedBuilder extends ProtoBuilder {
    public GeneratedBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
