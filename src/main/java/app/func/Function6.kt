package app.func

import app.core.BaseFunction

/**
 * A [BaseFunction] that takes 6 arguments.
 */
public fun interface Function6<in P1, in P2, in P3, in P4, in P5, in P6, out R> : BaseFunction<R> {
    /** Invokes the function. */
    public operator fun invoke(): Any?
}
