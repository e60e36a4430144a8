package app.func

import app.core.BaseFunction

/**
 * A [BaseFunction] that takes 5 arguments.
 */
public fun interface Function5<in P1, in P2, in P3, in P4, in P5, out R> : BaseFunction<R> {
    /** Invokes the function. */
    public operator fun invoke(): Any?
}
