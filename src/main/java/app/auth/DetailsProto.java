package app.auth;

/** A sign-in state's details, the default of its details field. */
public final class DetailsProto extends LiteMessage {
    private static final DetailsProto DEFAULT_INSTANCE = new DetailsProto();

    public static DetailsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        return method == 4 ? new DetailsProto() : DEFAULT_INSTANCE;
    }
}
