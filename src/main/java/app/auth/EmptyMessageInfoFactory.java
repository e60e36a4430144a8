package app.auth;

/** Knows no message layouts: the fallback when the full descriptor factory is absent. */
public final class EmptyMessageInfoFactory implements MessageInfoFactory {
}
