/*
 * Holds the given factories array itself, not a copy, so later changes to the array show through.
 */
package app.auth;

/** Asks its factories in turn. */
public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory[] factories) {
        this.factories = factories;
    }
}
