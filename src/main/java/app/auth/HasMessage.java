/*
 * Lets callers obtain a LiteMessage from any implementing type.
 */
package app.auth;

public interface HasMessage {
  LiteMessage getMessage();
}
