package app.auth;

/** The layouts that generated lite messages carry. */
public final class GeneratedInfoFactory implements MessageInfoFactory {
    public static final GeneratedInfoFactory INSTANCE = new GeneratedInfoFactory();
}
