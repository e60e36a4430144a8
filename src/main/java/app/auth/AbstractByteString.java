/*
 * Abstract byte-sequence subtype that adds no members of its own.
 */
package app.auth;

public abstract class AbstractByteString extends ByteSequence {}
