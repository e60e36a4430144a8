package app.auth;

/** Tells the layout of a message class. */
public interface MessageInfoFactory {
}
